/*
 * Result callback with no payload: one success method, one failure method.
 */
package com.zenlevio.android_med_utils.callbacks

interface HttpsCallBack {
    fun success()
    fun failed()
}
