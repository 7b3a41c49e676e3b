/*
 * Sends a single mealId string as the JSON body for removing one meal record.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class DeleteMealRecordRequest(
    @SerializedName("mealId")
    val mealId: String
)
