/*
 * Gson writes the nullable requirement list ID under the JSON key "requirementListID".
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetOrderDataRequest(
    @SerializedName("requirementListID")
    val requirementListID: String?
)
