/*
 * A service item; chooseStatus alone is var, so callers can reassign it after parsing.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class FinishedServiceItem(
    @SerializedName("chooseStatus")
    var chooseStatus: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("serviceItemID")
    val serviceItemID: String

)
