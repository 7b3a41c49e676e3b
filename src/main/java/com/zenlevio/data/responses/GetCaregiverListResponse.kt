/*
 * Holds Gson-parsed lists of all and newly added caregivers; either is null when its key is
 * missing.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetCaregiverListResponse(
    @SerializedName("allCaregivers") val allCaregivers: List<AllCaregiver>?,
    @SerializedName("newAddCaregivers") val newAddCaregivers: List<NewAddCaregiver>?
)
