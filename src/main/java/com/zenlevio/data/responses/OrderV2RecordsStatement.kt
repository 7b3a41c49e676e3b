/*
 * Carries a record's status as parsed by Gson: integer code, name, integer color and an
 * isUserRated flag.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class OrderV2RecordsStatement(
    @SerializedName("color")
    val color: Int,
    @SerializedName("isUserRated")
    val isUserRated: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("statusCode")
    val statusCode: Int
)
