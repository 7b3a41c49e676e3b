/*
 * Bundles one log entry with its device, app, session and clock details as one flat record.
 */
package com.zenlevio.data.normal

data class RemoteLog(
    val priority: String,

    val uniqueId: String,
    val tag: String,
    val message: String,
    val throwable: String,

    val deviceId: String,
    val appFrom: String,
    val appName: String,
    val appVersion: String,
    val appVersionCode: String,

    val osVersion: String,
    val manufacturer: String,
    val brand: String,
    val device: String,
    val model: String,

    val access_token: String,

    val webViewVersion: String,

    val isLogin: String,

    val isDoctor: String,

    val deviceTime: String,
    val deviceTimeZone: String
)
