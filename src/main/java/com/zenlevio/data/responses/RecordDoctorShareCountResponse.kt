/*
 * Gson maps a response envelope whose nullable data field holds a ShareCount, beside nullable
 * code, exception, message and result strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class RecordDoctorShareCountResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val data: ShareCount?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?
)
