/*
 * Request body whose address goes out under the JSON key guids; clinicName may be omitted.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetClinicCollectListRequest(
    @SerializedName("guids") val address: String,
    @SerializedName("division") val division: String,
    @SerializedName("clinicName") val clinicName: String = "",
)
