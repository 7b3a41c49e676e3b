/*
 * Describes one caregiver from a JSON response, which Gson maps through SerializedName keys, and
 * nests a list of division results and an action-data object.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName
import com.zenlevio.data.normal.MedActionData

/**
 * Fees, experience years and dates arrive as strings that callers must parse, and
 * caregiverDivision is the only non-nullable property.
 */
data class AllCaregiver(
    @SerializedName("caregiverID")
    val caregiverID: String?,
    @SerializedName("eightHoursFee")
    val eightHoursFee: String?,
    @SerializedName("evaluation")
    val evaluation: String?,
    @SerializedName("caregiverDivision")
    val caregiverDivision: List<DivisionResult>,
    @SerializedName("licenseExpiryDate")
    val licenseExpiryDate: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("profileImage")
    val profileImage: String?,
    @SerializedName("totalExperienceYear")
    val totalExperienceYear: String?,
    @SerializedName("actionData")
    val actionData: MedActionData?

)
