/*
 * Gson-parsed reply whose result is a list of CaregiverTimeData; every field is nullable, so
 * absent JSON keys come through as null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetCaregiverNewServiceTimeResponse(
    @SerializedName("exception") val exception: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("result") val result: List<CaregiverTimeData>?,
    @SerializedName("success_Code") val successCode: String?
)
