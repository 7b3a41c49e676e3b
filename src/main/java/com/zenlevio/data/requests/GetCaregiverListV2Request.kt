/*
 * Request body of three optional filter lists (area, item and time), each serialized under its own
 * filterService key.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetCaregiverListV2Request(
    @SerializedName("filterServiceArea") val filterServiceArea: List<FilterServiceArea>?,
    @SerializedName("filterServiceItem") val filterServiceItem: List<FilterServiceItem>?,
    @SerializedName("filterServiceTimes") val filterServiceTimes: List<FilterServiceTime>?,
)
