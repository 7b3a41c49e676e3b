/*
 * Gson request body that registers a push token for a customer; fields left out default to empty
 * strings, and device defaults to "2".
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class RegisterPushTokenSaveRequest(
    @SerializedName("pushToken") val pushToken: String = "",
    @SerializedName("device") val device: String = "2",
    @SerializedName("customerId") val customerId: String = ""
)
