/*
 * Holds Gson-parsed caregiver lists, both all and newly added, plus search details; each part is
 * nullable, so a missing key leaves it null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetCaregiverListMethod2Response(
    @SerializedName("allCaregivers") val allCaregivers: List<AllCaregiver>?,
    @SerializedName("newAddCaregivers") val newAddCaregivers: List<NewAddCaregiver>?,
    @SerializedName("searchDetail") val searchDetail: SearchDetail?
)
