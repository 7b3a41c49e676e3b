/*
 * Describes the JSON body for updating a user profile. Each Kotlin property is written under the
 * key named in its @SerializedName, so a property can be renamed without changing the wire format.
 * Language and division entries are nested objects, serialized through their own classes'
 * mappings.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName
import com.zenlevio.data.responses.DivisionResult
import com.zenlevio.data.responses.LanguageResult

/**
 * Every field is nullable, and all but the last two have no default, so callers must pass each
 * one, using null where a value is unknown. With Gson's default settings, null fields are left out
 * of the JSON. certificateImage and certificateId default to an empty string, so omitting them
 * sends an empty value rather than dropping the key.
 */
data class UpdateUserDataRequest(
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("caregiverLanguages") val caregiverLanguages: List<LanguageResult>?,
    @SerializedName("caregiverName") val caregiverName: String?,
    @SerializedName("cellphone") val cellphone: String?,
    @SerializedName("education") val education: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("experience") val experience: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("licenseExpiryDate") val licenseExpiryDate: String?,
    @SerializedName("licenseImage") val licenseImage: String?,
    @SerializedName("lineId") val lineId: String?,
    @SerializedName("profileImage") val profileImage: String?,
    @SerializedName("selfIntroduction") val selfIntroduction: String?,
    @SerializedName("totalExperienceYear") val totalExperienceYear: String?,
    @SerializedName("bankCode") val bankCode: String?,
    @SerializedName("bankAccount") val bankAccount: String?,
    @SerializedName("passbookImage") val passbookImage: String?,
    @SerializedName("caregiverIdNumber") val caregiverIdNumber: String?,
    @SerializedName("caregiverIdCardFront") val caregiverIdCardFront: String?,
    @SerializedName("caregiverIdCardBack") val caregiverIdCardBack: String?,
    @SerializedName("caregiverDivision") val caregiverDivision: List<DivisionResult>?,
    @SerializedName("certificateImage") val certificateImage: String? = "",
    @SerializedName("certificateId") val certificateId: String? = "",
)
