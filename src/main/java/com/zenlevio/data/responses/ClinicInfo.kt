/*
 * Carries a clinic's id, name and address from JSON; each field may be null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class ClinicInfo(
    @SerializedName("clinicAddress")
    val clinicAddress: String?,
    @SerializedName("clinicName")
    val clinicName: String?,
    @SerializedName("clinicId")
    val clinicId: String?
)
