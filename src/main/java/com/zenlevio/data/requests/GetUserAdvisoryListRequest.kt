/*
 * Carries one required phoneAdvisoryType string, serialized under that same JSON key.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetUserAdvisoryListRequest(
    @SerializedName("phoneAdvisoryType") val phoneAdvisoryType: String //電話再來
)
