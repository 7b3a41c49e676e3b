/*
 * Groups a fee and an hour value, each an Int paired with a name string, plus a list of OptionXX
 * entries.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class Traffic(
    @SerializedName("fee")
    val fee: Int,
    @SerializedName("feeName")
    val feeName: String,
    @SerializedName("hour")
    val hour: Int,
    @SerializedName("hourName")
    val hourName: String,
    @SerializedName("options")
    val options: List<OptionXX>
)
