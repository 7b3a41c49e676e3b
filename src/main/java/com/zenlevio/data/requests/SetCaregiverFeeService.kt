/*
 * Holds one service type's fee and hour; all three fields are non-null Ints, so each one is always
 * written.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class SetCaregiverFeeService(
    @SerializedName("fee")
    val fee: Int,
    @SerializedName("hour")
    val hour: Int,
    @SerializedName("serviceTypeId")
    val serviceTypeId: Int
)
