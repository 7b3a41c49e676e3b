/*
 * Gson maps a profile reply that uses snake_case keys and puts its payload under "source".
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin non-null types, so a missing key can still leave null here.
 */
data class GetProfileResponse(
    @SerializedName("state_code")
    val state_code: Int,

    @SerializedName("message")
    val message: String,

    @SerializedName("source")
    val source: ProfileData,

    @SerializedName("stack_trace")
    val stack_trace: String?,
)
