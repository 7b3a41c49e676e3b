/*
 * Holds the Gson-parsed reply to a meal record update; its JSON "data" object is read into
 * uploadMealData, an UpdateMealData holding meal and report ids.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class UpdateMealRecordResponse(
    @SerializedName("result")
    val result: String,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("data")
    val uploadMealData: UpdateMealData,
    @SerializedName("message")
    val message: String
)
