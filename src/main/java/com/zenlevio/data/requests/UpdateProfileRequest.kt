/*
 * Profile update body for Gson. Every field is nullable and maps to its own JSON key, mostly
 * snake_case. gender is sent as an Int, birthday as text, and body as a nested object.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class UpdateProfileRequest(
    @SerializedName("username") val username: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("company_code") val companyCode: String?,
    @SerializedName("cellphone") val cellphone: String?,
    @SerializedName("gender") val gender: Int?,
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("sid") val sid: String?,
    @SerializedName("body") val body: Body?
)
