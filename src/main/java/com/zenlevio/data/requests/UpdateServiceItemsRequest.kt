/*
 * Sends a list of GetServiceItemDataResult, a response type, back under the key service.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName
import com.zenlevio.data.responses.GetServiceItemDataResult

data class UpdateServiceItemsRequest(
    @SerializedName("service") val service: List<GetServiceItemDataResult>
)
