/*
 * Carries a nullable cancel type and a service time ID, serialized under the annotated camelCase
 * keys.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class CaregiverNewCancelServiceTimeRequest(
    @SerializedName("cancelType") val cancelType: String?,
    @SerializedName("serviceTimeId") val serviceTimeId: String?
)
