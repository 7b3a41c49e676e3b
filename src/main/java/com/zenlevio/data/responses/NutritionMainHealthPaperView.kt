/*
 * Gson model of one entry in NutritionMainHealthPaper.viewList, holding a date, URL, title,
 * content and a nested action.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class NutritionMainHealthPaperView(
    @SerializedName("date")
    val date: String,
    @SerializedName("viewUrl")
    val viewUrl: String,
    @SerializedName("actionData")
    val actionData: NutritionMainActionData,
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val content: String,
)
