/*
 * Carries five profile fields for a post-registration update; each is a nullable string whose JSON
 * key matches its property name.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class UpdateDataAfterRegisterRequest(
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("lastName")
    val lastName: String?
)
