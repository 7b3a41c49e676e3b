/*
 * The order id and receipt values are read from the activity when invoked, not when the loader is
 * built.
 */
package com.zenlevio.android_med_payment

/**
 * Pays the order with the remembered card, as the loading view shows.
 */
class RememberCardLoader(private val activity: NewMedPaymentActivity) : suspend () -> Unit {
    override suspend fun invoke() {
        activity.newViewModel.checkOrderByRemember(activity.itemOrderId, activity.receiptType, activity.receiptCode)
    }
}
