/*
 * Bundles one log entry (priority, tag, message, throwable text, unique id) with app, device,
 * session and clock details into a single JSON body. Every field is a String, including the
 * isLogin and isDoctor flags and the version code, so callers must convert those values to text
 * before building it.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class HealthCareLogApiRequest(
    @SerializedName("priority")
    val priority: String,
    @SerializedName("uniqueId")
    val uniqueId: String,
    @SerializedName("tag")
    val tag: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("throwable")
    val throwable: String,

    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("appFrom")
    val appFrom: String,
    @SerializedName("appName")
    val appName: String,
    @SerializedName("appVersion")
    val appVersion: String,
    @SerializedName("appVersionCode")
    val appVersionCode: String,

    @SerializedName("osVersion")
    val osVersion: String,
    @SerializedName("manufacturer")
    val manufacturer: String,
    @SerializedName("brand")
    val brand: String,
    @SerializedName("device")
    val device: String,
    @SerializedName("model")
    val model: String,

    @SerializedName("access_token")
    val access_token: String,
    @SerializedName("webViewVersion")
    val webViewVersion: String,
    @SerializedName("isLogin")
    val isLogin: String,
    @SerializedName("isDoctor")
    val isDoctor: String,

    @SerializedName("deviceTime")
    val deviceTime: String,
    @SerializedName("deviceTimeZone")
    val deviceTimeZone: String
)
