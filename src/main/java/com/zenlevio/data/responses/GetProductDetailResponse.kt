/*
 * Gson fills this envelope from a product detail reply, carrying the code, result, message and
 * exception text beside the data.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves null instead of failing to parse.
 */
data class GetProductDetailResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val data: GetProductDetailData?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?
)
