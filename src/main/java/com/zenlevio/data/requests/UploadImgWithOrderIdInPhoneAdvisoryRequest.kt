/*
 * Holds base64data, its fileExtension and an orderId; each is a nullable String, so a caller can
 * construct it with any of them null.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class UploadImgWithOrderIdInPhoneAdvisoryRequest(
    @SerializedName("base64data")
    val base64data: String?,
    @SerializedName("fileExtension")
    val fileExtension: String?,
    @SerializedName("orderId")
    val orderId: String?
)
