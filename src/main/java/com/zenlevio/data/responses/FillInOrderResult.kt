/*
 * Nested result of FillInOrderResponse, holding only a nullable requireListId string.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class FillInOrderResult(
    @SerializedName("requireListId")
    val requireListId: String?
)
