/*
 * Gson-parsed reply whose JSON key success_Code, capital C included, fills successCode; every
 * field may be null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class UpdateServiceAreasResponse(
    @SerializedName("exception") val exception: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("success_Code") val successCode: String?
)
