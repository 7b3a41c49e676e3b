/*
 * Wraps a stop reply, mapping the capitalized Body and Code JSON keys.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetRTNStopResponse(
    @SerializedName("Body") val body: GetRTNStopBody,
    @SerializedName("Code") val code: Int
)
