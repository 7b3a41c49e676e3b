/*
 * Gson model for a tab card: a cardType string with an optional DivisionQuestion and a nullable
 * list of RecommendPostCard.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class DivisionQuestionTab(
    @SerializedName("cardType")
    val cardType: String?,
    @SerializedName("divisionQuestion")
    val divisionQuestion: DivisionQuestion?,
    @SerializedName("recommendPostCard")
    val recommendPostCard: List<RecommendPostCard>?
)
