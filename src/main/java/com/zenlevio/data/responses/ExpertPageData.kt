/*
 * Gson model of an expert page: header content and video, ExpertPageView entries, and question,
 * answer, browse and online-doc counts kept as strings. Every property has a default, so absent
 * keys give empty strings and an empty list.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class ExpertPageData(
    @SerializedName("questionCount")
    val questionCount: String = "",
    @SerializedName("viewList")
    val viewList: List<ExpertPageView> = ArrayList(),
    @SerializedName("headerContent")
    val headerContent: String = "",
    @SerializedName("answerCount")
    val answerCount: String = "",
    @SerializedName("browseCount")
    val browseCount: String = "",
    @SerializedName("onLineDocCount")
    val onLineDocCount: String = "",
    @SerializedName("headerVideo")
    val headerVideo: String = ""
)
