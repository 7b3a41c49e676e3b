/*
 * Waits for the image that belongs to one capture result, then cancels the timeout and the reader
 * listener, closes the other queued images and resumes takePhoto's continuation with the image,
 * the result, the EXIF orientation, the rotation and the reader format. It runs in its own
 * coroutine, launched from onCaptureCompleted, so its blocking take calls stay off the camera
 * thread.
 */
package com.zenlevio.android_med_utils.camera

import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.TotalCaptureResult
import android.media.Image
import android.os.Build
import com.zenlevio.android_med_utils.camera.MedCameraActivity.Companion.CombinedCaptureResult
import com.zenlevio.android_med_utils.utils.computeExifOrientation
import java.util.concurrent.ArrayBlockingQueue
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import timber.log.Timber

fun MedCameraActivity.completeMatchingCapture(
    imageQueue: ArrayBlockingQueue<Image>,
    resultTimestamp: Long?,
    timeoutRunnable: Runnable,
    cont: Continuation<CombinedCaptureResult>,
    result: TotalCaptureResult
) {
    while (true) {
        // Blocks this coroutine's thread until TakePhotoImageListener queues an image.
        val image = imageQueue.take()
        // On Android Q and later, an image is skipped unless its timestamp equals the result's or
        // it is DEPTH_JPEG; below Q, the first image dequeued is taken whatever its timestamp.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            image.format != ImageFormat.DEPTH_JPEG &&
            image.timestamp != resultTimestamp
        ) continue
        Timber.d("MedCameraActivity_onCaptureCompleted: Matching image dequeued: ${image.timestamp}")

        // Cancel the timeout and unset the image reader listener
        imageReaderHandler.removeCallbacks(timeoutRunnable)
        imageReader.setOnImageAvailableListener(null, null)

        // Clear the queue of images, if there are others
        val size = imageQueue.size
        // Closing the leftovers returns them to the reader's pool; the matched image stays open.
        while (imageQueue.size > 0) {
            imageQueue.take().close()
        }
        Timber.d("MedCameraActivity_onCaptureCompleted: size is $size")

        //获取照片旋转角度
        var rotation = relativeOrientation.value ?: 0
        Timber.d("MedCameraActivity_onCaptureCompleted: get rotation is $rotation")

        // A front lens counts as mirrored, so rotation 90 on a front camera goes into
        // computeExifOrientation as (90, true).
        var mirrored: Boolean
        //此刻camera属性应该都已经获取并初始化可，不为null
        if (getCharacteristics().get(CameraCharacteristics.LENS_FACING) ==
            CameraCharacteristics.LENS_FACING_FRONT
        ) {
            mirrored = true
        } else {
            mirrored = false
        }
        Timber.d("MedCameraActivity_onCaptureCompleted: get mirrored is $mirrored")

        // Build the result and resume progress
        Timber.d(
            "MedCameraActivity_onCaptureCompleted: got photo rotation: $rotation, got mirror: $mirrored"
        )

// Compute EXIF orientation metadata
        val exifOrientation = computeExifOrientation(rotation, mirrored)
        Timber.d("MedCameraActivity_onCaptureCompleted: exif orientation is $exifOrientation")

        val imageFormat = imageReader.imageFormat
        // From here the image belongs to the result, which the caller closes.
        cont.resume(
            CombinedCaptureResult(
                image,
                result,
                exifOrientation,
                rotation,
                imageFormat
            )
        )

        return
    }
}
