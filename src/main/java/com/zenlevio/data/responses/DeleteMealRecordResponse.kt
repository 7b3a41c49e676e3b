/*
 * Models the JSON reply to deleting a meal record; its fields match DeleteMealRecordFileResponse.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Its data key maps to deleteMealRecordData.
 */
data class DeleteMealRecordResponse(
    @SerializedName("result")
    val result: String,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("data")
    val deleteMealRecordData: DeleteMealRecordData,
    @SerializedName("message")
    val message: String
)
