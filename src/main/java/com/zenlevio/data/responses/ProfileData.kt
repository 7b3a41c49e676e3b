/*
 * Carries a user's profile as Gson parses it, with each JSON key equal to its snake_case property
 * name.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Only first_name, last_name, gender and birthday are declared nullable, but Gson fills properties
 * reflectively, so a missing key can still leave null in a non-null one.
 */
data class ProfileData(
    @SerializedName("customer_app_id") val customer_app_id: String,
    @SerializedName("customer_id") val customer_id: Int,
    @SerializedName("email") val email: String,
    @SerializedName("name") val name: String,
    @SerializedName("first_name") val first_name: String?,
    @SerializedName("last_name") val last_name: String?,
    @SerializedName("web_token") val web_token: String,
    @SerializedName("id_number") val id_number: String,
    @SerializedName("cellphone") val cellphone: String,
    @SerializedName("gender") val gender: Int?,
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("profile_image") val profile_image: String,
    @SerializedName("cover_image") val cover_image: String,
    @SerializedName("self_introduction") val self_introduction: String,
    @SerializedName("remember_token") val remember_token: String,
    @SerializedName("is_sms_check") val is_sms_check: Int
)
