/*
 * Carries one required, non-null customer id, serialized under the key customerId.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetTargetWeightRequest(
    @SerializedName("customerId")
    val customerId: String,
)
