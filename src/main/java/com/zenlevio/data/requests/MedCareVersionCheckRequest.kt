/*
 * Request body for a version check, carrying a device string and a version name, both nullable.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class MedCareVersionCheckRequest(
 @SerializedName("device")
    val device: String?,
 @SerializedName("versionName")
    val versionName: String?
)
