/*
 * Pairs a nullable caregiver ID with an optional list of GetServiceItemDataResult services.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class ItemsResult(
    @SerializedName("caregiverID")
    val caregiverID: String?,
    @SerializedName("service")
    val service: List<GetServiceItemDataResult>?
)
