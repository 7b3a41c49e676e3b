/*
 * Wraps a meal-record reply: the status strings result, code, exception and message sit beside the
 * data object, which Gson maps onto mealRecordData.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetMealRecordResponse(
    @SerializedName("result"    ) val result    : String,
    @SerializedName("exception" ) val exception : String,
    @SerializedName("code"      ) val code      : String,
    @SerializedName("data"      ) val mealRecordData      : GetMealRecordData,
    @SerializedName("message"   ) val message   : String
)
