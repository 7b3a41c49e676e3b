/*
 * Gson model of a version-check reply; all fields are nullable strings, and successCode reads JSON
 * key success_Code.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class MedCareVersionCheckResponse(
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("needUpdate")
    val needUpdate: String?,
    @SerializedName("success_Code")
    val successCode: String?
)
