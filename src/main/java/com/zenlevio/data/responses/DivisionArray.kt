/*
 * Gson wrapper that maps the JSON key "dataArray" to a nullable list of Division.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class DivisionArray(
    @SerializedName("dataArray")
    val dataArray: List<Division>?
)
