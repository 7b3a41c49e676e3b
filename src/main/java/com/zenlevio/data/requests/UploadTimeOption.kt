/*
 * Single-field JSON object holding a time option string for Gson.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class UploadTimeOption(
    @SerializedName("timeOption")
    val timeOption: String
)
