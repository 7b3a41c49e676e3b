/*
 * Gson model for an expert's cancelled, finished and processing order lists, all sharing
 * FinishOrder elements and each nullable.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetExpertOrderListData(
    @SerializedName("cancelOrderList")
    val cancelOrder: List<FinishOrder>?,
    @SerializedName("finishOrder")
    val finishOrder: List<FinishOrder>?,
    @SerializedName("processingOrder")
    val progressOrder: List<FinishOrder>?
)
