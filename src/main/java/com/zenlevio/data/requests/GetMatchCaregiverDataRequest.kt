/*
 * Gson-mapped request carrying one nullable caregiver id under the key caregiverId.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetMatchCaregiverDataRequest(
    @SerializedName("caregiverId")
    val caregiverId: String?
)
