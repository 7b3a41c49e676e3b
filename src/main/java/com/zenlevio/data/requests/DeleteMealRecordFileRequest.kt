/*
 * Names one meal-record file by customer, date, file ID and file name.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

/**
 * All four fields are non-null Strings, so each must be given when building the request.
 */
data class DeleteMealRecordFileRequest(
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("fileId")
    val fileId: String,
    @SerializedName("fileName")
    val fileName: String
)
