/*
 * Gson type with the same name and fee fields as Option and OptionX.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class OptionXX(
    @SerializedName("fee")
    val fee: Int,
    @SerializedName("name")
    val name: String
)
