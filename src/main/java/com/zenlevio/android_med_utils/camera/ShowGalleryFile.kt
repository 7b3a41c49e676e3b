/*
 * Loads the gallery file's photo into the thumbnail view, center-cropped by Glide, and reports its
 * count to setPhotoCountListener when one is set.
 */
package com.zenlevio.android_med_utils.camera

import com.bumptech.glide.Glide
import com.zenlevio.android_med_utils.objects.GalleryFile

fun MedCameraActivity.showGalleryFile(galleryFile: GalleryFile) {
    Glide.with(applicationContext)
        .asBitmap()
        .centerCrop()
        .load(galleryFile.photoPath)
        .into(imageStorage)
    setPhotoCountListener?.invoke(galleryFile.count)
}
