/*
 * Receives picked URIs, split by storage or camera, and supplies the allowed options.
 */
package com.zenlevio.android_med_utils.callbacks

import android.net.Uri

interface ShowUpListener {
    fun getStorageFiles(photo:List<Uri>)
    fun getCameraPhotoFiles(photo:List<Uri>)
    fun availableOption():AvailableOption
}
