/*
 * Gson maps a questionnaire reply whose status key is "success_Code", exposed as successCode.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * The payload sits under "result" here, not "data", and every field is nullable.
 */
data class GetQuestionnaireResponse(
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: QuestionnaireResult?,
    @SerializedName("success_Code")
    val successCode: String?
)
