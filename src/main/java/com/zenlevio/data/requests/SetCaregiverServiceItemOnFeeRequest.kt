/*
 * Wraps the list of per-service-type check states that is sent as the serviceTypes JSON array.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class SetCaregiverServiceItemOnFeeRequest(
    @SerializedName("serviceTypes")
    val serviceTypes: List<SetCaregiverServiceItemOnFeeServiceType>
)
