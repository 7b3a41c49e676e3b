/*
 * Maps JSON objects with capitalized ID and Name keys onto lowercase properties.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class ExpertItem(
    @SerializedName("ID")
    val id: String?,
    @SerializedName("Name")
    val name: String?
)
