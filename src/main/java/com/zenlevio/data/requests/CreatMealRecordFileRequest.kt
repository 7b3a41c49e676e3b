/*
 * Upload body for one meal record file; Gson writes the key meal_id in snake_case, unlike the
 * other four keys.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class CreatMealRecordFileRequest(
    @SerializedName("meal_id") val mealId: String,
    @SerializedName("customerId") val customerId: String,
    @SerializedName("fileExtension") val fileExtension: String,
    @SerializedName("date") val date: String,
    @SerializedName("base64data") val base64data: String
)
