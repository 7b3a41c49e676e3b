/*
 * Gson fills this payload by key; id, amount and isNeedGoToPay all stay nullable strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetPhoneAdvisoryOrderIdData(
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("totalAmount")
    val totalAmount: String?,
    @SerializedName("isNeedGoToPay")
    val isNeedGoToPay: String?
)
