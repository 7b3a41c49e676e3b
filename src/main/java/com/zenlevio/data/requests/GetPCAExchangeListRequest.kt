/*
 * Gson writes the program type string under the JSON key "programType".
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetPCAExchangeListRequest(
    @SerializedName("programType")
    val programType: String
)
