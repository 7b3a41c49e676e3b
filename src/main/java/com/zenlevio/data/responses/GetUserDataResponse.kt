/*
 * Gson reads the user data reply into this class by its SerializedName keys.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Only result is declared nullable, and successCode is read from the key success_Code.
 */
data class GetUserDataResponse(
    @SerializedName("exception") val exception: String,
    @SerializedName("message") val message: String,
    @SerializedName("result") val result: GetUserDataResult?,
    @SerializedName("success_Code") val successCode: String
)
