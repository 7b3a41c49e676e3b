/*
 * Wraps an image Uri; isNewAdd stays false unless the caller passes true.
 */
package com.zenlevio.data.normal

import android.net.Uri

data class UploadImageData(val image: Uri, val isNewAdd : Boolean = false)
