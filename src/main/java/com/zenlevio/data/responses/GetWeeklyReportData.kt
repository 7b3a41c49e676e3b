/*
 * Gson model of a weekly report holding a DailyDate list plus per-food maxima and suggested
 * calories, all sent as Strings that need parsing before arithmetic.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetWeeklyReportData (
    @SerializedName("maxRice") val maxRice:String,
    @SerializedName("maxFruit") val maxFruit:String,
    @SerializedName("maxMeat") val maxMeat:String,
    @SerializedName("maxMilk") val maxMilk:String,
    @SerializedName("maxGrease") val maxGrease:String,
    @SerializedName("dailyDateList") val dailyDateList:List<DailyDate>,
    @SerializedName("maxVegetables") val maxVegetables:String,
    @SerializedName("suggestCalories") val suggestCalories:String
)
