/*
 * Every property is nullable, so a missing key yields null. The "success_Code" key maps to
 * successCode.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetDivisionResponse(
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: List<DivisionResult>?,
    @SerializedName("success_Code")
    val successCode: String?
)
