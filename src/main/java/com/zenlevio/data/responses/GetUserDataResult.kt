/*
 * Describes one user profile decoded from JSON by Gson, with each property bound to the key named
 * in its SerializedName annotation. Dates, years of experience and image references all stay plain
 * strings, and the class only carries values without parsing or checking them.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection without calling this constructor, so a key missing from
 * the JSON leaves its field null despite the non-null type.
 */
data class GetUserDataResult(
    @SerializedName("birthday") val birthday: String,
    @SerializedName("caregiverLanguages") val caregiverLanguages: List<LanguageResult>,
    @SerializedName("caregiverName") val caregiverName: String,
    @SerializedName("cellphone") val cellphone: String,
    @SerializedName("education") val education: String,
    @SerializedName("email") val email: String,
    @SerializedName("experience") val experience: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("gender") val gender: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("licenseExpiryDate") val licenseExpiryDate: String,
    @SerializedName("licenseImage") val licenseImage: String,
    @SerializedName("lineId") val lineId: String,
    @SerializedName("profileImage") val profileImage: String,
    @SerializedName("selfIntroduction") val selfIntroduction: String,
    @SerializedName("totalExperienceYear") val totalExperienceYear: String,
    @SerializedName("bankCode") val bankCode: String,
    @SerializedName("bankAccount") val bankAccount: String,
    @SerializedName("passbookImage") val passbookImage: String,
    @SerializedName("caregiverIdNumber") val caregiverIdNumber: String,
    @SerializedName("caregiverIdCardFront") val caregiverIdCardFront: String,
    @SerializedName("caregiverIdCardBack") val caregiverIdCardBack: String,
    @SerializedName("caregiverDivision") val caregiverDivision: List<DivisionResult>,
    @SerializedName("certificateImage") val certificateImage: String = "",
    @SerializedName("certificateId") val certificateId: String = ""
)
