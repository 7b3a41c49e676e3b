/*
 * Gson model for one selectable entry, matched to JSON keys through SerializedName.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * chooseStatus and otherName are var, so they can be changed after parsing, while id, name and
 * type stay fixed.
 */
data class DetailData(
    @SerializedName("chooseStatus")
    var chooseStatus: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("otherName")
    var otherName: String,
    @SerializedName("type")
    val type: String
)
