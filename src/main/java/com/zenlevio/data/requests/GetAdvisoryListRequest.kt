/*
 * Request body carrying a required advisory type, serialized by Gson as phoneAdvisoryType.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetAdvisoryListRequest(
    @SerializedName("phoneAdvisoryType")
    val phoneAdvisoryType: String,
)
