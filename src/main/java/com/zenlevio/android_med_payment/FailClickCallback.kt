/*
 * Ends the payment screen once the failure dialog is clicked, returning the given intent with a
 * failure flag under RESULT_OK, so callers learn of the failure only from that extra.
 */
package com.zenlevio.android_med_payment

import android.app.Activity
import android.content.Intent

import com.zenlevio.android_med_payment.fragments.PopUpDialogFragment

class FailClickCallback(
    private val backIntent: Intent,
    private val activity: NewMedPaymentActivity
) : PopUpDialogFragment.ClickCallback {
    /**
     * Any click returns failure; the click result is ignored.
     */
    override fun result(result: Boolean) {
        with(backIntent) {
            // Only the failure flag is added, with no action type or target.
            putExtra("action_payment_succ", "0")
        }

        activity.setResult(Activity.RESULT_OK, backIntent)
        activity.finish()
    }
}
