/*
 * Holds one nutrition question record as Gson decodes it from JSON. It combines the asker's
 * profile, health history and meals with the answer and the question's status. Each property is
 * bound to a JSON key by @SerializedName, so renaming a Kotlin property leaves parsing unchanged,
 * while editing a key string breaks it. Note that the key question_status maps to questionStatus.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Only rating is declared nullable. Gson builds the object without running Kotlin's null checks,
 * so any other field missing from the JSON also arrives as null despite its String type. Height,
 * weight and birthday are strings and need parsing before any arithmetic.
 */
data class NutritionQuestionDetail(
    @SerializedName("questionTitle")
    val questionTitle: String,
    @SerializedName("activityStatus")
    val activityStatus: String,
    @SerializedName("alcoholism")
    val alcoholism: String,
    @SerializedName("answerBy")
    val answerBy: String,
    @SerializedName("answerContent")
    val answerContent: String,
    @SerializedName("answerDate")
    val answerDate: String,
    @SerializedName("birthday")
    val birthday: String,
    @SerializedName("breakfastContent")
    val breakfastContent: String,
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("dinnerContent")
    val dinnerContent: String,
    @SerializedName("drugHistory")
    val drugHistory: String,
    @SerializedName("education")
    val education: String,
    @SerializedName("exchangeCode")
    val exchangeCode: String,
    @SerializedName("experience")
    val experience: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("height")
    val height: String,
    @SerializedName("illnessHistory")
    val illnessHistory: String,
    @SerializedName("license")
    val license: String,
    @SerializedName("lunchContent")
    val lunchContent: String,
    @SerializedName("nutritionListName")
    val nutritionListName: String,
    @SerializedName("nutritionListprofessionalItem")
    val nutritionListprofessionalItem: String,
    @SerializedName("nutritionQuestionContent")
    val nutritionQuestionContent: String,
    @SerializedName("nutritionlistImage")
    val nutritionlistImage: String,
    @SerializedName("question_status")
    val questionStatus: String,
    @SerializedName("rating")
    val rating: String?,
    @SerializedName("smokingStatus")
    val smokingStatus: String,
    @SerializedName("symptomDescription")
    val symptomDescription: String,
    @SerializedName("weight")
    val weight: String,
    @SerializedName("incumbent")
    val incumbent: String
)
