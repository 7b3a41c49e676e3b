/*
 * Gson-parsed reply carrying its payload under questionAnswering rather than result, alongside
 * exception, message and success_Code strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetCaregiverQAResponse(
    @SerializedName("exception") val exception: String,
    @SerializedName("message") val message: String,
    @SerializedName("questionAnswering") val questionAnswering: CaregiverQAQuestionAnswering,
    @SerializedName("success_Code") val successCode: String
)
