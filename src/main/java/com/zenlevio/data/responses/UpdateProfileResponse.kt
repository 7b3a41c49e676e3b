/*
 * Holds a server reply parsed by Gson: code, state_code and result, plus an optional message and
 * stack_trace and a ProfileData under the source key.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class UpdateProfileResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("source")
    val source: ProfileData?,
    @SerializedName("code")
    val code: String,
    @SerializedName("state_code")
    val state_code: Int,
    @SerializedName("result")
    val result: String,
    @SerializedName("stack_trace")
    val stack_trace: String?
)
