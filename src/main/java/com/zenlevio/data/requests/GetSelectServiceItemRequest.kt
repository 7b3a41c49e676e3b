/*
 * Holds a nullable caregiver id that Gson writes as caregiverId.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetSelectServiceItemRequest(
    @SerializedName("caregiverId") val caregiverId: String?,
)
