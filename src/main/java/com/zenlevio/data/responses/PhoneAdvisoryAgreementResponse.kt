/*
 * Gson envelope for an agreement call, with nullable status fields around an AgreementData
 * payload, any of which may be absent.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class PhoneAdvisoryAgreementResponse(
    @SerializedName("code") val code: String?,
    @SerializedName("data") val data: AgreementData?,
    @SerializedName("exception") val exception: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("result") val result: String?
)
