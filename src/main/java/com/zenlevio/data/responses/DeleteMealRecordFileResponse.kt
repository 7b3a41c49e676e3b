/*
 * Models the JSON reply to deleting a meal record file.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * The JSON data key is renamed here to deleteMealRecordData.
 */
data class DeleteMealRecordFileResponse(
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
