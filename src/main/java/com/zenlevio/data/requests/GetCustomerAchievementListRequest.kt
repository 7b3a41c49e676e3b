/*
 * Request body with one nullable customer id, sent under the key customerId.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetCustomerAchievementListRequest(
    @SerializedName("customerId")
    val customerId: String?
)
