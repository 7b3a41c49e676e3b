/*
 * Gson fills nullable exception, message and success_Code strings and an AreasResult list, so
 * callers must null-check each field.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetServiceAreasResponse(
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: List<AreasResult>?,
    @SerializedName("success_Code")
    val successCode: String?
)
