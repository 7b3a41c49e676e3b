/*
 * A weight paired with suggestion text, each defaulting to an empty string.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class Suggest(
    @SerializedName("weight")
    val weight: String? = "",
    @SerializedName("suggest")
    val suggest: String? = "",
)
