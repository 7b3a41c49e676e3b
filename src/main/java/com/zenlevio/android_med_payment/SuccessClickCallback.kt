/*
 * Ends the payment screen once the success dialog is clicked. It returns the given intent with a
 * success flag, plus the action type and target fixed when this callback was built. setResult runs
 * before finish so the caller receives this intent.
 */
package com.zenlevio.android_med_payment

import android.app.Activity
import android.content.Intent

import com.zenlevio.android_med_payment.fragments.PopUpDialogFragment

import timber.log.Timber

class SuccessClickCallback(
    private val backIntent: Intent,
    private val actionType: String,
    private val actionTarget: String,
    private val activity: NewMedPaymentActivity
) : PopUpDialogFragment.ClickCallback {
    /**
     * The click result is only logged; either button returns success to the caller.
     */
    override fun result(result: Boolean) {
        Timber.d("MedPaymentActivity_result: get click result is $result")
        // 點擊成功的回傳
        with(backIntent) {
            putExtra("action_payment_succ", "1")
            putExtra("payment_actionType", actionType)
            putExtra("payment_actionTarget", actionTarget)
        }

        // The result code is RESULT_OK even on failure; callers must read "action_payment_succ"
        // ("1" or "0") instead.
        activity.setResult(Activity.RESULT_OK, backIntent)
        activity.finish()
    }
}
