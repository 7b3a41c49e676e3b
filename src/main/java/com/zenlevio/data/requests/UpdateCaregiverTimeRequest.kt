/*
 * Wraps a nullable list of brand-new service times under the "serviceTimes" key.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName
import com.zenlevio.data.responses.BrandNewServiceTime

data class UpdateCaregiverTimeRequest(
    @SerializedName("serviceTimes")
    val serviceTimes: List<BrandNewServiceTime>?
)
