/*
 * Gson request body of four nullable ids: drExpertId, customer, outpatient and clinic.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

/**
 * The userId property goes out under the JSON key customerId.
 */
data class GetDoctorInfoRequest(
    @SerializedName("drExpertId")
    val drExpertId: String?,
    @SerializedName("customerId")
    val userId: String?,
    @SerializedName("outpatientId")
    val outpatientId: String?,
    @SerializedName("clinicId")
    val clinicId: String?
)
