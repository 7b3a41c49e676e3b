/*
 * Wraps a single optional RecommendDoc found under the key recommendDoc.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class RecommendDocArray (
    @SerializedName("recommendDoc")
    val recommendDoc: RecommendDoc?,
)
