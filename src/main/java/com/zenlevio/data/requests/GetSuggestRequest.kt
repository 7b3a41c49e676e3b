/*
 * Carries a nullable integer customer id that defaults to -1 when omitted.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetSuggestRequest(
    @SerializedName("customerId")
    val customerId: Int? = -1
)
