/*
 * Gson-mapped request carrying a single nullable answer id under the key answerId.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetExpertCommentRequest(
    @SerializedName("answerId")
    val answerId: String?
)
