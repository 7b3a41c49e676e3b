/*
 * Holds a Gson-parsed reply with one handover record in result, plus exception, message and
 * success_Code text, all declared non-null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetCaregiverHandoverRecordResponse(
    @SerializedName("exception") val exception: String,
    @SerializedName("message") val message: String,
    @SerializedName("result") val result: CaregiverHandoverRecordResult,
    @SerializedName("success_Code") val successCode: String
)
