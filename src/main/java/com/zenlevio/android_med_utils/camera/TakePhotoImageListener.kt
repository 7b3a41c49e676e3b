/*
 * Moves each image the reader makes available into the bounded queue that completeMatchingCapture
 * drains; add throws IllegalStateException when the queue is already full.
 */
package com.zenlevio.android_med_utils.camera

import android.media.Image
import android.media.ImageReader
import java.util.concurrent.ArrayBlockingQueue
import timber.log.Timber

class TakePhotoImageListener(private val imageQueue: ArrayBlockingQueue<Image>) :
    ImageReader.OnImageAvailableListener {
    override fun onImageAvailable(reader: ImageReader) {
        val image = reader.acquireNextImage()
        Timber.d("MedCameraActivity_takePhoto: Image available in queue: ${image.timestamp}")

        imageQueue.add(image)
    }
}
