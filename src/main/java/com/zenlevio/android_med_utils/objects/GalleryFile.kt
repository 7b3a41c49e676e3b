/*
 * Result of a gallery lookup: a content URI plus the number of matching rows.
 */
package com.zenlevio.android_med_utils.objects

import android.net.Uri

data class GalleryFile(
    val photoPath: Uri,
    val count: Int
    )
