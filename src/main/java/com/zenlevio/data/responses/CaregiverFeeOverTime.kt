/*
 * Holds the overtime fee block read by Gson; fee and feeName are var, so they can be replaced
 * after parsing while the hour fields stay fixed.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class CaregiverFeeOverTime(
    @SerializedName("fee")
    var fee: Int,
    @SerializedName("feeName")
    var feeName: String,
    @SerializedName("hour")
    val hour: Int,
    @SerializedName("hourName")
    val hourName: String,
    @SerializedName("options")
    val options: List<OptionX>
)
