/*
 * Gson model pairing a name with an integer fee, both declared non-null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("fee")
    val fee: Int,
    @SerializedName("name")
    val name: String
)
