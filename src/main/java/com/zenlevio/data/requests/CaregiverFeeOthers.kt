/*
 * Holds two non-null Int fees, for infectious disease and overtime, serialized under camelCase
 * keys.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class CaregiverFeeOthers(
    @SerializedName("infectiousDiseaseFee") val infectiousDiseaseFee: Int,
    @SerializedName("overtimeFee") val overtimeFee: Int
)
