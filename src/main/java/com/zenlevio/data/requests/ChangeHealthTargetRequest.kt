/*
 * Pairs a nullable customer ID with a target ID, both written under their annotated keys.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class ChangeHealthTargetRequest(
    @SerializedName("customerId") val customerId: String?,
    @SerializedName("targetId") val targetId: String?
)
