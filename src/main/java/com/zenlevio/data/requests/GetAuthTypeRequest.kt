/*
 * Request body carrying a required, non-null user id, serialized by Gson as userID.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetAuthTypeRequest(
    @SerializedName("userID")
    val userID: String,
)
