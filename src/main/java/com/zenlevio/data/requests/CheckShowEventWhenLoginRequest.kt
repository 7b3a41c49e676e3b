/*
 * Wraps a single non-null customerId as a JSON request body.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class CheckShowEventWhenLoginRequest (
    @SerializedName("customerId")
    val customerId: String
)
