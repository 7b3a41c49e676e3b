/*
 * Hides the activity's driver number container at position 0 and shows it at any other position.
 */
package com.zenlevio.android_med_payment

import android.view.View

class DriverNumberVisibility(
    private val activity: NewMedPaymentActivity,
    private val position: Int
) {
    fun update() {
        activity.driverNumberContainer.visibility = if (position == 0) View.GONE else View.VISIBLE
    }
}
