/*
 * Wraps a main-page reply in which only result is non-null; the status strings, including
 * success_Code, may be absent.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetMenNetCareMainPageResponse(
    @SerializedName("exception") val exception: String?,
    @SerializedName("message")  val message : String?,
    @SerializedName("result") val result: MainPageResult,
    @SerializedName("success_Code")  val successCode : String?,
)
