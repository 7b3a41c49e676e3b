/*
 * Gson-parsed finished order: each JSON key maps by @SerializedName to a nullable String, so
 * absent keys read as null; advisoryUnixTime is text, not a number.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class FinishOrder(
    @SerializedName("advisoryContent")
    val advisoryContent: String?,
    @SerializedName("advisoryTime")
    val advisoryTime: String?,
    @SerializedName("advisoryUnixTime")
    val advisoryUnixTime: String?,
    @SerializedName("createDate")
    val createDate: String?,
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("status")
    val status: String?
)
