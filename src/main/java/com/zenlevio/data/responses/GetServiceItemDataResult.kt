/*
 * A parsed item row with contents, id and name; chooseStatus alone is a var and can change after
 * parsing.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetServiceItemDataResult(
    @SerializedName("contents")
    val contents: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("chooseStatus")
    var chooseStatus: String?
)
