/*
 * Gson-mapped request carrying one meal id, which is required and cannot be null.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetMealRecordRequest(
    @SerializedName("mealId")
    val mealId: String
)
