/*
 * Gson model of auth data whose mixed-case JSON keys map to camelCase properties, all nullable
 * strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class AuthType(
    @SerializedName("drID")
    val drID: String?,
    @SerializedName("isExpert")
    val isExpert: String?,
    @SerializedName("NotRelease")
    val notRelease: String?,
    @SerializedName("Release")
    val release: String?,
    @SerializedName("UserId")
    val userId: String?
)
