/*
 * Gson model for the second order-records reply, with its data nested in a dataValues object.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Unlike the first reply model, every property here is declared non-null.
 */
data class GetOrderV2RecordsResponse(
    @SerializedName("dataValues")
    val dataValues: OrderV2RecordsDataValues,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("success_Code")
    val successCode: String
)
