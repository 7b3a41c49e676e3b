/*
 * Bundles details of the running app and the device it runs on into one value.
 */
package com.zenlevio.data.normal

import android.os.Build

/**
 * Only the id and the app name and version fields must be passed; the rest default to Build values
 * or a fixed platform label.
 */
data class DeviceDetail(

    val deviceId: String,
    val appFrom: String = "Android",
    val appName: String,
    val appVersionName: String,
    val appVersionCode: Int,
    val osVersion: String = Build.VERSION.RELEASE,
    val manufacturer: String = Build.MANUFACTURER,
    val brand: String = Build.BRAND,
    val device: String = Build.DEVICE,
    val model: String = Build.MODEL,
)
