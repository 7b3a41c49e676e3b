/*
 * Request body carrying a nullable caregiver id, serialized by Gson as caregiverId.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetCaregiverDataRequest(
    @SerializedName("caregiverId")
    val caregiverId: String?,
)
