/*
 * Generic Gson reply model with a nullable message, exception and successCode, the last read from
 * JSON key success_Code.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class MedNetCareNormalResponse(
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success_Code")
    val successCode: String?
)
