package com.zenlevio.android_med_utils.camera

import android.media.ExifInterface
import android.net.Uri
import android.view.View
import com.zenlevio.android_med_utils.utils.createContentUri
import timber.log.Timber

/**
 * Stores one capture as a file, writes its EXIF orientation for JPEGs, registers it in the gallery
 * and re-enables the shutter view afterwards.
 */
suspend fun MedCameraActivity.saveCapturedImage(view: View) {
    // The capture result is closed once it has been stored
    try {
        takePhoto().use { result ->

            // Save the result to disk
            view.post {
                // UI changes are posted to the view because this suspend function may run off the
                // main thread.
                loading(true)
            }
            Timber.d("MedCameraActivity_setButtonListener: Result received: $result")
            val output = saveResult(result)
            Timber.d("MedCameraActivity_setButtonListener: Image saved: ${output.absolutePath}")

            // The stored orientation value is written as text, since EXIF attributes are set as
            // strings.
            val tag = result.orientation.toString()
            Timber.d("MedCameraActivity_setButtonListener: orientation is $tag")
            //Add orientation info to the file's metadata
            // If the file is a JPEG, save the orientation information to its EXIF
            if (output.extension == "jpg" || output.extension == "jpeg") {
                // Only JPEG output carries EXIF here; other extensions keep no orientation tag.
                val exif = ExifInterface(output.absolutePath)
                exif.setAttribute(ExifInterface.TAG_ORIENTATION, tag)
                exif.saveAttributes()
                Timber.d("MedCameraActivity_setButtonListener: get exif is $exif")
                Timber.d("MedCameraActivity_setButtonListener: EXIF metadata saved: ${output.absolutePath}")
            }

            // A gallery failure is logged and swallowed so the view below is still re-enabled.
            try {
                val photoUri = createContentUri(applicationContext, output, fromWhichApp)

                Timber.d("MedCameraActivity_setButtonListener: get create photo uri is $photoUri")

                val photoPath =
                    cpu.addToGallery(photoUri, photoHeadName, result.orientation,isSquare)

                findGalleryImageLiveData.startToTake()

                Timber.d("MedCameraActivity_setButtonListener: get new file $photoPath")

                Timber.d("MedCameraActivity_setButtonListener: add to gallery ok")

                // The returned path is kept as a Uri in photoUrls, one entry per successful capture.
                photoUrls.add(Uri.parse(photoPath))

                Timber.d("MedCameraActivity_setButtonListener: get photos $photoUrls")
            } catch (e: Exception) {
                Timber.e("MedCameraActivity_setButtonListener: got exception is ${e.message}")
            }
        }
    } finally {
        // Re-enable click listener after photo is taken

        Timber.d("MedCameraActivity_setButtonListener: image store finished")
        // Runs after the result is closed, whether or not saving or the gallery step failed.
        view.post {
            loading(false)
            view.isEnabled = true
        }
    }
}
