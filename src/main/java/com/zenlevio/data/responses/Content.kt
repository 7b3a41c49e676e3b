/*
 * Holds one parsed content item whose fields are all nullable.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * chooseStatus is the only var, so it can be changed in place after parsing.
 */
data class Content(
    @SerializedName("chooseStatus")
    var chooseStatus: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("others")
    val others: String?,
    @SerializedName("type")
    val type: String?
)
