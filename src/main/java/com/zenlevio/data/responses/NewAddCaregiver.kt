/*
 * Gson-mapped caregiver record with ID, name, profile image, self-introduction, experience years
 * and a nested MedActionData; every field is nullable.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName
import com.zenlevio.data.normal.MedActionData

data class NewAddCaregiver(
    @SerializedName("caregiverID")
    val caregiverID: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("profileImage")
    val profileImage: String?,
    @SerializedName("selfIntroduction")
    val selfIntroduction: String?,
    @SerializedName("totalExperienceYear")
    val totalExperienceYear: String?,
    @SerializedName("actionData")
    val actionData : MedActionData?,
)
