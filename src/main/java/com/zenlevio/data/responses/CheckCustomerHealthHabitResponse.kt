/*
 * Maps a health habit check reply in which the JSON key data is read into checkData, beside four
 * strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so check checkData before reading setHealthHabit.
 */
data class CheckCustomerHealthHabitResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val checkData: CheckCustomerHealthHabitData?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?
)
