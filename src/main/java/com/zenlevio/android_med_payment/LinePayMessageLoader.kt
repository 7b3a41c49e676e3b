/*
 * Suspending task that acts on the result of a LINE Pay payment. After logging, it reads the order
 * number and status. Status 924 shows a dialog whose click only raises a toast. Any other status
 * makes the activity's view model check the order, passing the app it came from, the order number
 * and the pay type name. A null result stops after the log.
 */
package com.zenlevio.android_med_payment

import com.zenlevio.android_med_payment.fragments.PopUpDialogFragment
import com.zenlevio.android_med_utils.di.getAppUtilsComponent
import com.zenlevio.android_med_utils.utils.randomName

import tech.velreto.tpdirect.api.TPDLinePayResult

import timber.log.Timber

class LinePayMessageLoader(
    private val result: TPDLinePayResult?,
    private val activity: NewMedPaymentActivity,
) : suspend () -> Unit {
    override suspend fun invoke() {
        Timber.d("MedPaymentActivity_linePayMessage: LINE pay success message is $result")
        // A null result is only logged and nothing else happens.
        result?.let {
            val orderNumber = it.orderNumber
            val status = it.status
            Timber.d("MedPaymentActivity_processLINEPayMessage: get order num is $orderNumber, status $status")
            // Exact Int match: 924 takes the cancel branch, while for example 0 goes to the order
            // check; "LINEPay" below equals TapPayValue.PayType.LINE.eName.
            when (status) {
                // Status 924 is handled as a user cancel: only a dialog and toast, no order status
                // check.
                924 -> {
                    // 使用者取消交易
                    PopUpDialogFragment.getInstance(false, "", "", "", object : PopUpDialogFragment.ClickCallback {
                        // The click value is ignored, and the screen stays open for another try.
                        override fun result(result: Boolean) {
                            getAppUtilsComponent().toast().showToast("交易已取消，請重新交易")
                        }
                    }).show(activity.supportFragmentManager, randomName(6))
                }
                else -> {
                    // Any other status, success or not, is settled by asking the server for the
                    // order's status.
                    activity.newViewModel.checkOrderStatus(
                        activity.receiveAppFrom.toString(),
                        orderNumber,
                        "LINEPay",
                        "",
                        ""
                    )
                }
            }
        }
    }
}
