/*
 * Carries a caregiver's profile submission as a Gson request body, with each property written
 * under the JSON key given in its SerializedName annotation. Language and division selections are
 * sent as nested JSON arrays of LanguageResult and DivisionResult objects.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName
import com.zenlevio.data.responses.DivisionResult
import com.zenlevio.data.responses.LanguageResult

/**
 * Every field except the last two is nullable with no default, so callers must pass each one,
 * using null where a value is unknown. A Gson instance without serializeNulls leaves those nulls
 * out of the JSON. Dates, experience and image fields are plain strings, so no format is checked
 * here. certificateImage and certificateId default to an empty string and are always written.
 */
data class InsertCaregiverDataRequest(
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
    @SerializedName("address")
    val address: String?,
    @SerializedName("passbookImage")
    val passbookImage: String?,
    @SerializedName("profileImage")
    val profileImage: String?,
    @SerializedName("selfIntroduction")
    val selfIntroduction: String?,
    @SerializedName("totalExperienceYear")
    val totalExperienceYear: String?,

    @SerializedName("caregiverIdNumber")
    val caregiverIdNumber: String?,
    @SerializedName("caregiverIdCardFront")
    val caregiverIdCardFront: String?,
    @SerializedName("caregiverIdCardBack")
    val caregiverIdCardBack: String?,
    @SerializedName("caregiverDivision")
    val caregiverDivision: List<DivisionResult>?,
    @SerializedName("certificateImage")
    val certificateImage: String = "",
    @SerializedName("certificateId")
    val certificateId: String = ""
)
