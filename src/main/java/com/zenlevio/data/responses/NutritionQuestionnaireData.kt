/*
 * Gson maps the JSON nutritionQuestionnaireArray key onto this list of NutritionQuestionnaire
 * entries.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class NutritionQuestionnaireData(
    @SerializedName("nutritionQuestionnaireArray")
    val nutritionQuestionnaireList: List<NutritionQuestionnaire>
)
