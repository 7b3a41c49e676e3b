/*
 * Holds a profile object whose JSON keys are already camelCase, so each @SerializedName repeats
 * its property name.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so callers must handle absent keys; emails is parsed as a list of
 * YahooEmailData entries.
 */
data class YahooProfileData(
    @SerializedName("ageCategory")
    val ageCategory: String?,
    @SerializedName("birthYear")
    val birthYear: String?,
    @SerializedName("emails")
    val emails: List<YahooEmailData>?,
    @SerializedName("familyName")
    val familyName: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("givenName")
    val givenName: String?,
    @SerializedName("guid")
    val guid: String?,
    @SerializedName("lang")
    val lang: String?,
    @SerializedName("memberSince")
    val memberSince: String?,
    @SerializedName("nickname")
    val nickname: String?,
    @SerializedName("uri")
    val uri: String?
)
