/*
 * Runs when the user declines to keep the saved card. The activity's card fields are emptied and
 * the change-card flag is raised; the given view then takes focus with the keyboard shown, so a
 * new card can be typed.
 */
package com.zenlevio.android_med_payment

import android.view.View

import androidx.lifecycle.lifecycleScope

import com.zenlevio.android_med_utils.objects.KeyboardBuilder

import kotlinx.coroutines.launch

class ContinueUseNoCallback(
    private val activity: NewMedPaymentActivity,
    private val view: View
) : () -> Unit {
    override fun invoke() {
        activity.clearAllEditText()
        // Set after clearing so the emptied fields are taken as a new card to enter.
        activity.isNeedChangeCard = true
        // Focus and keyboard run in a coroutine on the activity's lifecycle scope, so they are
        // dropped once the activity is destroyed.
        activity.lifecycleScope.launch {
            view.requestFocus()
            KeyboardBuilder.showKeyboard(activity)
        }
    }
}
