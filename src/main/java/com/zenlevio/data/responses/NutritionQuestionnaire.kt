/*
 * Models one questionnaire question decoded by Gson, holding its numeric id, text and answer
 * options.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class NutritionQuestionnaire(
    @SerializedName("questionContent")
    val questionContent: String,
    @SerializedName("questionId")
    val questionId: Int,
    @SerializedName("optionArray")
    val optionArray: List<OptionArray>
)
