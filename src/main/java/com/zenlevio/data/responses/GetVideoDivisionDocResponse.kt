/*
 * Gson envelope for the division-document reply; every field is nullable, so each one needs a null
 * check before use.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetVideoDivisionDocResponse(
    @SerializedName("code")val code: Int?,
    @SerializedName("data")val data: GetVideoDivisionDocData?,
    @SerializedName("message")val message: String?,
    @SerializedName("result")val result: String?
)
