/*
 * Gson fills this envelope from a program file detail reply, using the same code, result, message
 * and exception fields.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so readers check for null before using data or the status strings.
 */
data class GetProgramFileDetailResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val data: ProgramFileDetailData?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?
)
