/*
 * Carries a password; Kotlin callers that omit it get an empty string rather than null.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class SetPasswordRequest(
    @SerializedName("password")
    val password: String? = ""
)
