/*
 * Request body carrying a required caregiver id, serialized by Gson as caregiverID.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetCaregiverTimeForRequirementListRequest(
    @SerializedName("caregiverID") val caregiverID: String,
)
