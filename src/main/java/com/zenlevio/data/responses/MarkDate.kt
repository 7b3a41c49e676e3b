/*
 * Gson model wrapping one nullable date string, which is null when the JSON omits it.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class MarkDate(
    @SerializedName("date")
    val date: String?
)
