/*
 * Uses the same nullable envelope as the advisory list response, but here the data key holds an
 * AdvisoryMainPageData.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetAdvisoryMainPageResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val `data`: AdvisoryMainPageData?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?
)
