/*
 * Sends a device and version pair, both non-null strings, as JSON.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class VersionCheckRequest(
    @SerializedName("device")
    val device: String,
    @SerializedName("version")
    val version: String
)
