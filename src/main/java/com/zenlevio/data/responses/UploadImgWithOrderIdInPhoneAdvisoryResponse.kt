/*
 * Holds the reply to an image upload tied to an order; Gson maps the JSON key data onto the
 * property imageData, not a property named data.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class UploadImgWithOrderIdInPhoneAdvisoryResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("data")
    val imageData: UploadImgWithOrderIdInPhoneAdvisoryData,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: String
)
