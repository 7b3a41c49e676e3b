/*
 * Gson fills this class from JSON, matching each property to the key named in its SerializedName
 * annotation.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null.
 */
data class GetUserAdvisoryListData(
    @SerializedName("cancelOrderList") val cancelOrderList: List<ProcessingOrder>?,
    @SerializedName("finishOrder") val finishOrder: List<ProcessingOrder>?,
    @SerializedName("processingOrder") val processingOrder: List<ProcessingOrder>?,
    @SerializedName("serverUnixTime") val serverUnixTime: String?,
    @SerializedName("userMode") val userMode: String?
)
