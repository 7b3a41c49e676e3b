/*
 * Request body carrying one nullable requirementListTimeID value, sent under that same key.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class RecordToGetOrderRequest(
    @SerializedName("requirementListTimeID")
    val requirementListTimeID: String?
)
