/*
 * Gson model that groups the discussion lists and recommendations returned together in one
 * response.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a consumer must check each list, and recommendProduct, before use;
 * discussArray and mostHotDiscussArray share the same DiscussArrayData wrapper.
 */
data class DiscussingListData(
    @SerializedName("discussArray")
    val discussArray: List<DiscussArrayData>?,
    @SerializedName("mostHotDiscussArray")
    val mostHotDiscussArray: List<DiscussArrayData>?,
    @SerializedName("recommendDocArray")
    val recommendDocArray: List<RecommendDocArray>?,
    @SerializedName("recommendProduct")
    val recommendProduct: RecommendProductArray?,
    @SerializedName("questionArray")
    val questionArray: List<QuestionData>?
)
