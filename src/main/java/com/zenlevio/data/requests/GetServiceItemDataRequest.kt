/*
 * Pairs a nullable caregiver id and type, serialized as caregiverID and type.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetServiceItemDataRequest(
    @SerializedName("caregiverID")
    val caregiverID: String?,
    @SerializedName("type")
    val type: String?,
)
