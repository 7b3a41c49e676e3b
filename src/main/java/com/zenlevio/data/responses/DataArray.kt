/*
 * Holds one entry of nullable strings read by Gson: a code id, goods id, service name, end date
 * and image URL.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class DataArray(
    @SerializedName("codeId")
    val codeId: String?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("goodsId")
    val goodsId: String?,
    @SerializedName("serviceName")
    val serviceName: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?
)
