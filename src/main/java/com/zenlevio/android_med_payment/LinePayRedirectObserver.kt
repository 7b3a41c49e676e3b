/*
 * Wraps the given URL callback in a function object that adds a debug log and otherwise behaves
 * exactly like the callback.
 */
package com.zenlevio.android_med_payment

import timber.log.Timber

class LinePayRedirectObserver(
    private val urlReturn: (String) -> Unit
) : (String) -> Unit {
    /**
     * Only logs the redirect URL, then hands it unchanged to the given callback.
     */
    override fun invoke(url: String) {
        Timber.d("BasePaymentActivity_confirmLINEPay: redirect url is $url")
        urlReturn(url)

    }
}
