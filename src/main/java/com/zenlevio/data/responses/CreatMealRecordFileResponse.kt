/*
 * Gson model of a response envelope whose data object carries a file name.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Gson fills creatMealRecordFileData from the JSON key data, and a missing key can still leave it
 * null.
 */
data class CreatMealRecordFileResponse(
    @SerializedName("result")
    val result: String,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("data")
    val creatMealRecordFileData: CreatMealRecordFileData,
    @SerializedName("message")
    val message: String
)
