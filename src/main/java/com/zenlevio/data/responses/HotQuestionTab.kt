/*
 * One tab card with a cardType string next to an optional hot question and an optional list of
 * recommended post cards.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class HotQuestionTab(
    @SerializedName("cardType")
    val cardType: String?,
    @SerializedName("hotQuestion")
    val hotQuestion: HotQuestion?,
    @SerializedName("recommendPostCard")
    val recommendPostCard: List<RecommendPostCard>?
)
