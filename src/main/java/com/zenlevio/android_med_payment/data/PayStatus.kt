/*
 * Immutable payment result; succ and medActionData are getters that return paySuccess and action,
 * so both names always read the same values.
 */
package com.zenlevio.android_med_payment.data

import com.zenlevio.data.normal.MedActionData

/**
 * A payment's outcome as the order status poll ends: paid or not, the order's next action, its
 * last status and what the result dialog shows (card last four, pay type, card type).
 */
data class PayStatus(
    val paySuccess: Boolean,
    val action: MedActionData,
    val status: String,
    val lastFour: String,
    val payType: String,
    val cardType: String
) {
    val succ get() = paySuccess
    val medActionData get() = action
}
