/*
 * Gson-mapped request carrying one nullable customer id under the key customerId.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetHealthTargetListRequest(
    @SerializedName("customerId")
    val customerId: String?
)
