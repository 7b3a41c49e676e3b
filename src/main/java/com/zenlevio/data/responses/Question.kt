/*
 * Holds one question entry that Gson fills from JSON keys spelled exactly like its properties; all
 * six fields are typed as non-nullable strings, with no defaults.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class Question(
    @SerializedName("createAt")
    val createAt: String,
    @SerializedName("exchangeCode")
    val exchangeCode: String,
    @SerializedName("nutritionQuestionContent")
    val nutritionQuestionContent: String,
    @SerializedName("questionId")
    val questionId: String,
    @SerializedName("questionStatus")
    val questionStatus: String,
    @SerializedName("questionTitle")
    val questionTitle: String
)
