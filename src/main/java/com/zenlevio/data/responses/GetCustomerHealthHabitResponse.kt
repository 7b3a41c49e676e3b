/*
 * Wraps the health-habit payload in the same nullable code, exception, message and result strings
 * as the achievement response.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * The "data" key maps to customHabitData, so the JSON name and the Kotlin name differ.
 */
data class GetCustomerHealthHabitResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val customHabitData: GetCustomerHealthHabitData?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?
)
