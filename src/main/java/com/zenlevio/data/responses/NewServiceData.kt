/*
 * Gson model of a named service that holds content text and a list of FilterServiceItem entries.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName
import com.zenlevio.data.requests.FilterServiceItem

/**
 * Every parameter has a default. isChoose has no SerializedName, so Gson maps it under its own
 * name, and it starts as false.
 */
data class NewServiceData(
    @SerializedName("content")
    val content: String? = "",
    @SerializedName("filterServiceItem")
    val filterServiceItem: List<FilterServiceItem> = emptyList(),
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("name")
    val name: String? = "",
    var isChoose: Boolean = false
)
