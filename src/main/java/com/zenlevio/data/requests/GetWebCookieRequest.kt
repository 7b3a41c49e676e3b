/*
 * JSON body carrying the customer id under the key "customerId".
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetWebCookieRequest(
    @SerializedName("customerId")
    val customerId: String
)
