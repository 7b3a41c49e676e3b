/*
 * Request body binding a push token to a customer and device; all four fields are non-null
 * strings.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class RegisterNotificationTokenRequest(
    @SerializedName("device")
    val device: String,
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("deviceGUID")
    val deviceGUID: String,
    @SerializedName("pushToken")
    val pushToken: String
)
