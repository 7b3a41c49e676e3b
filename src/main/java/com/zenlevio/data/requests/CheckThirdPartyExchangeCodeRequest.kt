/*
 * Request body that Gson writes as a single JSON field, code.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class CheckThirdPartyExchangeCodeRequest(
    @SerializedName("code") val code: String
)
