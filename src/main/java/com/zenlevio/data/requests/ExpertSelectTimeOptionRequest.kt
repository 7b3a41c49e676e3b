/*
 * Request body with a non-null order id and chosen time options, which default to an empty list.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class ExpertSelectTimeOptionRequest(
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("timeOptionList")
    val timeOptionList: List<UploadTimeOption> = emptyList()
)
