/*
 * Holds the caregiver profile that GetCaregiverDataResponse carries under its result key, with
 * Gson binding each property to the JSON key named in its annotation. Languages and divisions
 * arrive as nested lists of LanguageResult and DivisionResult, while dates, years, ids and image
 * fields all stay plain strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every one of the twenty properties is nullable, so a key absent from the JSON leaves null and
 * callers must check before use; data class equality and copy cover all twenty.
 */
data class GetCaregiverDataResult(
    @SerializedName("address")
    val address: String?,
    @SerializedName("bankAccount")
    val bankAccount: String?,
    @SerializedName("bankCode")
    val bankCode: String?,
    @SerializedName("caregiverLanguages")
    val caregiverLanguages: List<LanguageResult>?,
    @SerializedName("education")
    val education: String?,
    @SerializedName("experience")
    val experience: String?,
    @SerializedName("licenseExpiryDate")
    val licenseExpiryDate: String?,
    @SerializedName("licenseImage")
    val licenseImage: String?,
    @SerializedName("lineId")
    val lineId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("passbookImage")
    val passbookImage: String?,
    @SerializedName("profileImage")
    val profileImage: String?,
    @SerializedName("selfIntroduction")
    val selfIntroduction: String?,
    @SerializedName("caregiverIdNumber")
    val caregiverIdNumber: String?,
    @SerializedName("caregiverIdCardFront")
    val caregiverIdCardFront: String?,
    @SerializedName("caregiverIdCardBack")
    val caregiverIdCardBack: String?,
    @SerializedName("caregiverDivision")
    val caregiverDivision: List<DivisionResult>?,
    @SerializedName("totalExperienceYear")
    val totalExperienceYear: String?,
    @SerializedName("certificateImage")
    val certificateImage: String?,
    @SerializedName("certificateId")
    val certificateId: String?
)
