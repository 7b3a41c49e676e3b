/*
 * Wraps a start reply, mapping the capitalized Body and Code JSON keys.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetRTNStartResponse(
    @SerializedName("Body") val body: GetRTNStartBody,
    @SerializedName("Code") val code: Int
)
