/*
 * Gson model grouping three question tabs (division, hot and newest); any tab missing from the
 * JSON is left null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class MainQuestionsData(
    @SerializedName("divisionQuestionTab")
    val divisionQuestionTab: List<DivisionQuestionTab>?,
    @SerializedName("hotQuestionTab")
    val hotQuestionTab: List<HotQuestionTab>?,
    @SerializedName("newestQuestionTab")
    val newestQuestionTab: List<NewestQuestionTab>?
)
