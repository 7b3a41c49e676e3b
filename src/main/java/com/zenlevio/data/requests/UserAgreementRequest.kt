/*
 * Gson payload pairing a customer ID with a goods ID, where either may be null.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class UserAgreementRequest(
    @SerializedName("customerId")
    val customerId: String?,
    @SerializedName("goodsId")
    val goodsId: String?
)
