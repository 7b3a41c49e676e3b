/*
 * Carries a user ID serialized as userID, which defaults to "-1" when none is passed.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class BadgeRequest(
    @SerializedName(value = "userID") val userId: String= "-1"
)
