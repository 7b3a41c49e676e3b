/*
 * Holds an order data reply whose fields are all nullable.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * The JSON key success_Code is read into successCode.
 */
data class GetOrderDataResponse(

    @SerializedName("exception")
    val exception: String?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("result")
    val result: GetOrderDataResult?,

    @SerializedName("success_Code")
    val successCode: String?,
)
