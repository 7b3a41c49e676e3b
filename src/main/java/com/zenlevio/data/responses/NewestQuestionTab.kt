/*
 * Gson parses a cardType along with an optional nested NewestQuestion and RecommendPostCard list,
 * and any of them may be null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class NewestQuestionTab(
    @SerializedName("cardType")
    val cardType: String?,
    @SerializedName("newestQuestion")
    val newestQuestion: NewestQuestion?,
    @SerializedName("recommendPostCard")
    val recommendPostCard: List<RecommendPostCard>?
)
