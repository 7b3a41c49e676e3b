/*
 * Groups three fee extension blocks, which Gson reads from the JSON keys "infectiousDisease",
 * "overTime" and "traffic".
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class CaregiverFeeExtensions(
    @SerializedName("infectiousDisease")
    val infectiousDisease: CaregiverFeeInfectiousDisease,
    @SerializedName("overTime")
    val overTime: CaregiverFeeOverTime,
    @SerializedName("traffic")
    val traffic: Traffic
)
