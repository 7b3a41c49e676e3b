/*
 * Gson builds a user's login record from JSON, mapping mostly snake_case keys, plus the camelCase
 * authType and cookieValue keys, onto camelCase properties through @SerializedName.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Tokens, birthday, first name, authType and cookieValue are nullable and may be absent;
 * is_sms_check arrives as a String rather than a boolean.
 */
data class LoginData(
    @SerializedName("email")
    val email: String,
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("authType")
    val authType: AuthType?,
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("cellphone")
    val cellphone: String,
    @SerializedName("cookieValue")
    val cookieValue: CookieValue?,
    @SerializedName("customer_app_id")
    val customerAppId: String,
    @SerializedName("customer_id")
    val customerId: String,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("is_sms_check")
    val isSmsCheck: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("profile_image")
    val profileImage: String,
    @SerializedName("refresh_token")
    val refreshToken: String?,
    @SerializedName("self_introduction")
    val selfIntroduction: String
)
