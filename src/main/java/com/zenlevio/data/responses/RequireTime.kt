/*
 * Pairs a date with its totalHours, both kept as nullable strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class RequireTime(
    @SerializedName("date")
    val date: String?,
    @SerializedName("totalHours")
    val totalHours: String?
)
