/*
 * Pairs a nullable integer id with a nullable name, unlike Service, whose id is a String.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class SpecialService(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
)
