/*
 * Holds one fee block read by Gson: a fee and its display name, an hour value and its name, and a
 * list of options.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class CaregiverFeeInfectiousDisease(
    @SerializedName("fee")
    val fee: Int,
    @SerializedName("feeName")
    val feeName: String,
    @SerializedName("hour")
    val hour: Int,
    @SerializedName("hourName")
    val hourName: String,
    @SerializedName("options")
    val options: List<Option>
)
