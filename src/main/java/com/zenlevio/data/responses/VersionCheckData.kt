/*
 * Version-check payload read by Gson; newVersion, the result flag and url may each be null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class VersionCheckData(
    @SerializedName("newVersion")
    val newVersion: String?,
    @SerializedName("result")
    val result: Boolean?,
    @SerializedName("url")
    val url: String?
)
