/*
 * Bundles a nutrition question with the customer's profile, health history and daily meals, plus
 * an exchange code and title, into one Gson-serialized body.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null String with no default, so all seventeen must be passed at
 * construction, and height, weight and birthday travel as text rather than numbers.
 */
data class ExchangeNutritionQuestionRequest(
    @SerializedName("activityStatus") val activityStatus:String,
    @SerializedName("alcoholism") val alcoholism:String,
    @SerializedName("birthday") val birthday:String,
    @SerializedName("breakfastContent") val breakfastContent:String,
    @SerializedName("customerId") val customerId:String,
    @SerializedName("dinnerContent") val dinnerContent:String,
    @SerializedName("drugHistory") val drugHistory:String,
    @SerializedName("exchangeCode") val exchangeCode:String,
    @SerializedName("gender") val gender:String,
    @SerializedName("height") val height:String,
    @SerializedName("illnessHistory") val illnessHistory:String,
    @SerializedName("lunchContent") val lunchContent:String,
    @SerializedName("nutritionQuestionContent") val nutritionQuestionContent:String,
    @SerializedName("smokingStatus") val smokingStatus:String,
    @SerializedName("symptomDescription") val symptomDescription:String,
    @SerializedName("weight") val weight:String,

    @SerializedName("questionTitle") val questionTitle:String

)
