/*
 * Acts on the card SDK's validation report for the activity's card form. Each field's layout gets
 * its error text when its check fails, and an empty string otherwise, so any older message is
 * replaced. Focus goes to the first bad field in number, date, CCV order. Only a fully valid form
 * leads to confirmCardPay, and the card type is only logged.
 */
package com.zenlevio.android_med_payment

import timber.log.Timber

class NormalCardCallback(
    private val activity: NewMedPaymentActivity
) : (Boolean, Boolean, Boolean, Int) -> Unit {
    override fun invoke(
        numberValidate: Boolean,
        dateValidate: Boolean,
        ccvValidate: Boolean,
        cardType: Int
    ) {
        Timber.d("MedPaymentActivity: number validate is $numberValidate")
        Timber.d("MedPaymentActivity: date validate is $dateValidate")
        Timber.d("MedPaymentActivity: ccv validate is $ccvValidate")
        Timber.d("MedPaymentActivity: cardType validate is $cardType")

        // check if creditcard number correct
        activity.cardPayViewBinding.cardNumberLayout.error = if (!numberValidate) {
            "卡號輸入錯誤"
        } else ""

        // check if creditcard due date correct
        activity.cardPayViewBinding.dateNumberLayout.error = if (!dateValidate) {
            "日期輸入錯誤"
        } else ""

        // check if creditcard ccv correct
        activity.cardPayViewBinding.ccvNumberLayout.error = if (!ccvValidate) {
            "CCV輸入錯誤"
        } else ""

        // go back to error field if is invalid
        if (!numberValidate) {
            activity.cardPayViewBinding.creditCardNumber.requestFocus()
        } else if (!dateValidate) {
            activity.cardPayViewBinding.dateNumber.requestFocus()
        } else if (!ccvValidate) {
            activity.cardPayViewBinding.ccvNumber.requestFocus()
        }

        // confirm the card payment only when every field is valid
        if (numberValidate && dateValidate && ccvValidate) {
            // Example: a valid number and date with an invalid CCV focus ccvNumber and never reach
            // this call.
            activity.confirmCardPay()
        }
    }
}
