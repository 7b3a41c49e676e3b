/*
 * Gson fills this reply from JSON by the serialized names, including the snake_case key
 * "success_Code".
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Each result groups service times under a week number.
 */
data class GetCaregiverTimeForRequirementListResponse(

    @field:SerializedName("exception")
    val exception: String,

    @field:SerializedName("message")
    val message: String,

    @field:SerializedName("result")
    val result: List<GetCaregiverTimeForRequirementListResult>,

    @field:SerializedName("success_Code")
    val successCode: String
)
