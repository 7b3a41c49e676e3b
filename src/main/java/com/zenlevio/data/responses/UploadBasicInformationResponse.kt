/*
 * Gson-parsed reply holding result, exception, code and message, all declared as non-null strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class UploadBasicInformationResponse(
    @SerializedName("result") val result: String,
    @SerializedName("exception") val exception: String,
    @SerializedName("code") val code: String,
    @SerializedName("message") val message: String
)
