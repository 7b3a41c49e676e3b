/*
 * Gson model pairing a prescription file's type string with its data string.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class PrescriptionFile(
    @SerializedName("type") val type: String,
    @SerializedName("data") val data: String,
)
