/*
 * Touches no field or view, unlike ContinueUseNoCallback, so nothing needs to run on the lifecycle
 * scope.
 */
package com.zenlevio.android_med_payment

/**
 * Clears the change-card flag so the stored card stays in use; the counterpart of
 * ContinueUseNoCallback.
 */
class ContinueUseYesCallback(private val activity: NewMedPaymentActivity) : () -> Unit {
    override fun invoke() {
        activity.isNeedChangeCard = false
    }
}
