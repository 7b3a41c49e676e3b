/*
 * Donate items envelope whose properties are all nullable, so absent keys leave null; data holds
 * an ItemArray.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetDonateItemsResponse(
	@SerializedName("code") val code: String?,
    @SerializedName("data") val data: ItemArray?,
    @SerializedName("exception") val exception: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("result") val result: String?
)
