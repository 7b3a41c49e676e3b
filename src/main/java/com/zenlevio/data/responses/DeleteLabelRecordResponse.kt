/*
 * Models the JSON reply to deleting a label record.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * The data key is typed Void, carrying no payload value.
 */
data class DeleteLabelRecordResponse(
    @SerializedName("result")
    val result: String,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("data")
    val data: Void,
    @SerializedName("message")
    val message: String
)
