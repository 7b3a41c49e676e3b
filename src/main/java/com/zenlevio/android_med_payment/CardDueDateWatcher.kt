/*
 * Binds the card due-date text watcher to two buffers, leaving its input hook empty.
 */
package com.zenlevio.android_med_payment

import com.zenlevio.android_med_utils.objects.CreditCardDueDateTextWatcher

class CardDueDateWatcher(
    buffer: StringBuffer,
    secondBuffer: StringBuffer
) : CreditCardDueDateTextWatcher(buffer, secondBuffer) {
    override fun inputListener() {

    }
}
