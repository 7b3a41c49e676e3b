/*
 * Groups caregivers under a name, as a Gson-decoded list of CaregiverV2 entries.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class CaregiverPopular(
    @SerializedName("caregivers")
    val caregivers: List<CaregiverV2>,
    @SerializedName("name")
    val name: String
)
