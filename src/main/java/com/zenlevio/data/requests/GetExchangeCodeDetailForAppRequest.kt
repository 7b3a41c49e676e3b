/*
 * Gson writes the code under the capitalized key Code, not code.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetExchangeCodeDetailForAppRequest(
    @SerializedName("Code") val code: String
)
