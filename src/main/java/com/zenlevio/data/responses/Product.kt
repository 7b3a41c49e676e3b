/*
 * Maps one product entry from JSON through Gson; every field is a nullable string.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave their properties null rather than empty.
 */
data class Product (
    // 商品內容
    @SerializedName("content") val content: String?,
    // 結束日期
    @SerializedName("endDate") val endDate: String?,
    // 商品名稱
    @SerializedName("productName") val productName: String?,
    // 開始日期
    @SerializedName("startDate") val startDate: String?,
    // 商品圖片
    @SerializedName("imageUrl") val imageUrl: String?
)
