/*
 * Gson maps the JSON dataArray key onto a nullable Expert list.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class RecommendExperts(
    @SerializedName("dataArray")
    val dataArray: List<Expert>?
)
