/*
 * Callers choose behavior by subclass; UseTpdCardData keeps the StringBuffer references it is
 * given, so later edits to those buffers are seen through it.
 */
package com.zenlevio.android_med_payment.data

import tech.velreto.tpdirect.api.TPDForm

/**
 * Where the card to pay with is read from: the activity's own card fields, or the SDK's card form.
 */
sealed class TapPayMode {
    class UseTpdCardData(
        val cardNumber: StringBuffer,
        val dueMonth: StringBuffer,
        val dueYear: StringBuffer,
        val ccv: StringBuffer
    ) : TapPayMode()

    class UseTpdForm(val tpdForm: TPDForm) : TapPayMode()
}
