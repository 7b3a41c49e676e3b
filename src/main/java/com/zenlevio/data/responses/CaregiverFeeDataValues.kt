/*
 * Groups Gson-mapped fee data: one "others" object plus a list of service fees.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class CaregiverFeeDataValues(
    @SerializedName("others")
    val others: CaregiverFeeExtensions,
    @SerializedName("services")
    val services: List<CaregiverFeeService>,
)
