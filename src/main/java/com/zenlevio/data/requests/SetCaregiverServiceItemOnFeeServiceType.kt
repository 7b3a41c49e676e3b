/*
 * Marks whether one service type, identified by its integer id, is checked; neither field can be
 * null.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class SetCaregiverServiceItemOnFeeServiceType(
    @SerializedName("isChecked")
    val isChecked: Boolean,
    @SerializedName("serviceTypeId")
    val serviceTypeId: Int
)
