/*
 * Maps the JSON key "drData", an array of Doctor entries, onto the drInfo property.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetDoctorInfoData(
    @SerializedName("drData")
    val drInfo: List<Doctor>
)
