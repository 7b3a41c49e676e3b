/*
 * Binds the card CCV text watcher to a buffer, with an empty input hook.
 */
package com.zenlevio.android_med_payment

import com.zenlevio.android_med_utils.objects.CreditCardCCVTextWatcher

class CardCcvWatcher(
    buffer: StringBuffer
) : CreditCardCCVTextWatcher(buffer) {
    override fun inputListener() {

    }

}
