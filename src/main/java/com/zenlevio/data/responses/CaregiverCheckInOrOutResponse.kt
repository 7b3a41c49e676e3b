/*
 * Gson fills message and the mixed-case key success_Code, both as nullable strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class CaregiverCheckInOrOutResponse(
    @SerializedName("message") val message: String?,
    @SerializedName("success_Code") val successCode: String?
)
