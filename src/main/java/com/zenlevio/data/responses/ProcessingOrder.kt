/*
 * Holds one order record as Gson reads it from JSON, with every value kept as a nullable string
 * under its serialized key.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Unix-time fields are typed as strings, so this class does no numeric or date parsing.
 */
data class ProcessingOrder(
    // 諮詢內容
    @SerializedName("advisoryContent") val advisoryContent: String?,
    // 申請日期
    @SerializedName("advisoryTime") val advisoryTime: String?,
    @SerializedName("advisoryUnixTime") val advisoryUnixTime: String?,
    // 申請日期
    @SerializedName("createDate") val createDate: String?,
    // 結束日期
    @SerializedName("finishUnixTime") val finishUnixTime: String?,
    // 歷程編號
    @SerializedName("orderId") val orderId: String?,
    // 目前狀態
    @SerializedName("status") val status: String?
)
