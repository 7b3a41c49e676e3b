/*
 * Because data is typed Any?, Gson turns whatever JSON arrives there into generic maps, lists,
 * strings, doubles or booleans; absent keys stay null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class SavePersonalHealthHabitResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val savePersonalHealthHabitData: Any?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?
)
