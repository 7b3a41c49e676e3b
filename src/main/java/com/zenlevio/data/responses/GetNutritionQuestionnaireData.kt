/*
 * Holds the payload of a nutrition questionnaire result, filled by Gson from the JSON keys given
 * in each SerializedName annotation, nesting a NutritionPointCountDetail and two string lists.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the annotation strings, including questuonInFirstColumnString, not the property
 * names, so a property can be renamed while its key stays.
 */
data class GetNutritionQuestionnaireData(

    @SerializedName("healthLight")
    val healthLight: String,

    @SerializedName("date")
    val date: String,

    @SerializedName("healthPoint")
    val healthPoint: String,

    @SerializedName("pointCountDetail")
    val pointCountDetail: NutritionPointCountDetail,

    @SerializedName("questuonInFirstColumnString")
    val questuonInFirstColumnString: List<String>,

    @SerializedName("firstColumnString")
    val firstColumnString: String,

    @SerializedName("secondColumnString")
    val secondColumnString: String,

    @SerializedName("questuonInSecondColumnString")
    val questuonInSecondColumnString: List<String>
)
