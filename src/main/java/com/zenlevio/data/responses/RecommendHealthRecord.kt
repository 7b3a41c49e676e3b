/*
 * Gson maps the JSON dataArray key onto a nullable HealthRecord list.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class RecommendHealthRecord(
    @SerializedName("dataArray")
    val dataArray: List<HealthRecord>?
)
