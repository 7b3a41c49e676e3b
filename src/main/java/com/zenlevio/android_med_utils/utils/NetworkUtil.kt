/*
 * Asks the connectivity service for the active network. No active network counts as offline,
 * because null never equals true.
 */
package com.zenlevio.android_med_utils.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells whether the device has a connected network.
 */
class NetworkUtil(private val context: Context) {

    fun isOnline(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }
}
