/*
 * Donate order envelope whose properties are all nullable; the "data" key maps into an OrderData
 * object.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetDonateOrderIdResponse(
    @SerializedName("code") val code: String?,
    @SerializedName("data") val data: OrderData?,
    @SerializedName("exception") val exception: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("result") val result: String?
)
