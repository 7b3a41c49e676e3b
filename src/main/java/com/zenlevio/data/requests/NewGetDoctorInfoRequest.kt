/*
 * Request body with two nullable ids, drExpertId and outpatientId, which Gson serialises under the
 * same key names.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class NewGetDoctorInfoRequest(
    @SerializedName("drExpertId")
    val drExpertId: String?,
    @SerializedName("outpatientId")
    val outpatientId: String?
)
