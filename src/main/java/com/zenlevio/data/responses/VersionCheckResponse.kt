/*
 * Envelope around VersionCheckData, with four status strings; every field is nullable, so any
 * missing JSON key leaves null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class VersionCheckResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?,
    @SerializedName("data")
    val data: VersionCheckData?
)
