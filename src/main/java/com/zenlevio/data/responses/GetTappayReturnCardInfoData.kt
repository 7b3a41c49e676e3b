/*
 * Holds card details that Gson reads from the JSON keys binCode, lastFour and cardId, and any of
 * them may be null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetTappayReturnCardInfoData(
    @SerializedName("binCode")
    val binCode: String?,
    @SerializedName("lastFour")
    val lastFour: String?,
    @SerializedName("cardId")
    val cardId: String?
)
