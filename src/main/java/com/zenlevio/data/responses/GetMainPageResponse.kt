/*
 * Gson model for a main-page reply, with a status string, numeric code, message and a list of
 * entries.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Gson can build it with defaults, so missing keys leave
 * "", -1 or an empty list.
 */
data class GetMainPageResponse (
    @SerializedName("result")
    val result: String = "",
    @SerializedName("code")
    val code: Int = -1,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("data")
    val getMainPageData: List<GetMainPageData> = emptyList()
)
