/*
 * Gson model of a meal-record creation response, with string status fields and a
 * CreatMealRecordData payload.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * The types are non-null, yet Gson leaves absent keys null.
 */
data class CreatMealRecordResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("data")
    val data: CreatMealRecordData,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: String
)
