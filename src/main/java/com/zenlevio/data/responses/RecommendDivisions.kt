/*
 * Wraps a JSON list of recommended Division entries under the key dataArray.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class RecommendDivisions (
    @SerializedName("dataArray")
    val dataArray: List<Division>?,
)
