/*
 * Holds one service type read by Gson, with its names, id and hour fees; isSelected is var, so the
 * selection can change after parsing.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class CaregiverFeeService(
    @SerializedName("enName")
    val enName: String,
    @SerializedName("hourFees")
    val hourFees: List<HourFee>,
    @SerializedName("name")
    val name: String,
    @SerializedName("serviceTypeId")
    val serviceTypeId: Int,
    @SerializedName("isSelected")
    var isSelected: Boolean
)
