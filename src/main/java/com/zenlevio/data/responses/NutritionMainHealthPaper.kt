/*
 * Gson model of a nutrition section: a header title and its action, an integer type, and the views
 * read from viewList.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class NutritionMainHealthPaper(
    @SerializedName("viewList")
    val viewList: List<NutritionMainHealthPaperView>,
    @SerializedName("headerActionData")
    val headerActionData: NutritionMainHeaderActionData,
    @SerializedName("type")
    val type: Int,
    @SerializedName("headerTitle")
    val headerTitle: String,
)
