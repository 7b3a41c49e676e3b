/*
 * Holds an Android Size together with its longer and shorter side, taken from the constructor
 * values.
 */
package com.zenlevio.android_med_utils.utils

import android.util.Size

class SmartSize(width: Int, height: Int) {
    var size: Size = Size(width, height)

    var long: Int = maxOf(size.width, size.height)
    var short: Int = minOf(size.width, size.height)

    override fun toString() = "SmartSize(${long}x${short})"
}
