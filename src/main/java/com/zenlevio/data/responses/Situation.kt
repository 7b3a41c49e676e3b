/*
 * Gson-mapped pair of content and time strings, both declared non-nullable.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class Situation(
    @SerializedName("content")
    val content: String,
    @SerializedName("time")
    val time: String
)
