/*
 * Maps a JSON user profile onto Kotlin properties through Gson, where each @SerializedName gives
 * the JSON key, so snake_case keys such as given_name fill camelCase properties.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-nullable, and the profile_images object is read into a nested
 * YahooProfileImages.
 */
data class YahooNewProfileResponse(
    @SerializedName("birthdate")
    val birthdate: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("email_verified")
    val emailVerified: Boolean,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("given_name")
    val givenName: String,
    @SerializedName("locale")
    val locale: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("picture")
    val picture: String,
    @SerializedName("preferred_username")
    val preferredUsername: String,
    @SerializedName("profile_images")
    val yahooProfileImages: YahooProfileImages,
    @SerializedName("sub")
    val sub: String
)
