/*
 * Gson fills this from the advisory main-page JSON response, which holds three lists and a video
 * URL.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * All three lists are nullable, so callers must handle absent arrays, while videoUrl is declared
 * non-nullable.
 */
data class AdvisoryMainPageData(
    @SerializedName("allAdvisoryList")
    val allAdvisoryList: List<AllAdvisoryData>?,
    @SerializedName("evaluationList")
    val evaluationList: List<EvaluationData>?,
    @SerializedName("mainAdvisoryList")
    val mainAdvisoryList: List<AllAdvisoryData>?,
    @SerializedName("videoUrl")
    val videoUrl: String
)
