/*
 * Request body carrying only a customer id, which may be null.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class PhoneAdvisoryAgreementRequest(
    @SerializedName("customerId")
    val customerId: String?
)
