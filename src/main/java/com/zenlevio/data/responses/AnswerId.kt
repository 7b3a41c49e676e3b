/*
 * Gson model wrapping the single, possibly absent, answerId string of a response.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class AnswerId(
    @SerializedName("answerId")
    val answerId: String?
)
