/*
 * Gson maps this envelope by key; the four status strings are nullable, but data is typed as a
 * non-null GetPhoneAdvisoryOrderIdData.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetPhoneAdvisoryOrderIdResponse(
    @SerializedName("code") val code: String?,
    @SerializedName("data") val data: GetPhoneAdvisoryOrderIdData,
    @SerializedName("exception") val exception: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("result") val result: String?
)
