package com.zenlevio.mednetcare.models

import android.net.Uri

/**
 * One picture of a handover record: its address, its base64 text when picked on the phone (empty
 * for a picture already on the server) and the server id (empty until uploaded).
 */
data class ImageData(
    val imageUrl: Uri,
    val base64: String,
    val id: String
)
