/*
 * Gson model reading the same keys as AuthType, with each property spelled as in the JSON.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, which gives Gson a no-arg constructor, so missing keys stay empty
 * strings.
 */
data class AuthTypeData(
    @SerializedName("NotRelease")
    val NotRelease: String? = "",
    @SerializedName("Release")
    val Release: String? = "",
    @SerializedName("UserId")
    val UserId: String? = "",
    @SerializedName("drID")
    val drID: String? = "",
    @SerializedName("isExpert")
    val isExpert: String? = ""
)
