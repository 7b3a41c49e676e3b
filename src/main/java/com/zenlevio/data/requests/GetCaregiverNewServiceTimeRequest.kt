/*
 * Request body with a nullable year and month, both held as strings.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetCaregiverNewServiceTimeRequest(
    @SerializedName("year") val year: String?,
    @SerializedName("month") val month: String?,
)
