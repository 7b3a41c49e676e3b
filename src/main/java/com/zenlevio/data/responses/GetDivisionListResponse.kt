/*
 * Gson-mapped response envelope with an integer code and a "data" object that holds the division
 * list.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetDivisionListResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: GetDivisionListData,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: String
)
