/*
 * Camera helpers that pick the largest camera output size fitting both the display and a 1080p
 * cap. They also convert a rotation plus mirror flag into an EXIF orientation code, and a code
 * into a transformation Matrix. Codes from computeExifOrientation feed directly into
 * decodeExifOrientation.
 */
package com.zenlevio.android_med_utils.utils

import android.graphics.Matrix
import android.graphics.Point
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.StreamConfigurationMap
import android.media.ExifInterface
import android.util.Size
import android.view.Display
import timber.log.Timber

val SIZE_1080P = SmartSize(1920, 1080)

fun getDisplaySmartSize(display: Display): SmartSize {
    val outPoint = Point()
    display.getRealSize(outPoint)
    return SmartSize(outPoint.x, outPoint.y)
}

fun decodeExifOrientation(exifOrientation: Int): Matrix {
    val matrix = Matrix()

    //apply transformation corresponding to declained orientation
    when (exifOrientation){
        // NORMAL, UNDEFINED and any unlisted code all return the identity matrix. Unlisted codes
        // are also logged.
        ExifInterface.ORIENTATION_NORMAL, ExifInterface.ORIENTATION_UNDEFINED -> Unit
        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90F)
        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180F)
        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270F)
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.postScale(-1f , 1f)
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.postScale(1f ,-1f)
        // The post calls apply in order, so the image is mirrored first and then rotated.
        ExifInterface.ORIENTATION_TRANSPOSE -> {
            matrix.postScale(-1f, 1f)
            matrix.postRotate(270f)
        }
        ExifInterface.ORIENTATION_TRANSVERSE -> {
            matrix.postScale(-1f, 1f)
            matrix.postRotate(90f)
        }
        else -> Timber.e("_decodeExifOrientation: Invalid orientation: $exifOrientation")
    }
    return matrix
}

fun <T>getPreviewOutputSize(
    display: Display,
    characteristics: CameraCharacteristics,
    targetClass: Class<T>,
    format:Int? = null
): Size {
    val screenSize = getDisplaySmartSize(display)
    // For example, a display whose long value is 2400 reaches the 1080P long value of 1920, so the
    // cap is SIZE_1080P. A 1280 by 720 display is below both values and is capped at its own size.
    val hdScreen = screenSize.long >= SIZE_1080P.long || screenSize.short >= SIZE_1080P.short
    val maxSize = if (hdScreen) SIZE_1080P else screenSize

    /*retrieve valid output size list*/
    val config: StreamConfigurationMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!
    if (format == null) {
        if (getDebugMode()){check(StreamConfigurationMap.isOutputSupportedFor(targetClass)) { "Assertion failed" }}
    } else {
        if (getDebugMode()){check(config.isOutputSupportedFor(format)) { "Assertion failed" }}
    }
    val allSize = format?.let { config.getOutputSizes(format) }?: config.getOutputSizes(targetClass)

    // Sizes are sorted by area ascending and then reversed, so the first fitting entry is the
    // largest by area. If no size fits, first throws NoSuchElementException.
    val validSize = allSize
        .sortedWith( Comparator{ s1 , s2 -> s1.width * s1.height - s2.width * s2.height })
        .map { SmartSize(it.width , it.height) }.reversed()

    return validSize.first { it.long <= maxSize.long && it.short <= maxSize.short }.size
}

/**
 * Only 0, 90, 180 and 270 are recognized. Any other value, such as -90 or 360, maps to
 * ORIENTATION_UNDEFINED.
 */
fun computeExifOrientation(rotationDegrees: Int, mirrored: Boolean)
        = when (rotationDegrees){
    0 -> if (mirrored) ExifInterface.ORIENTATION_FLIP_HORIZONTAL else ExifInterface.ORIENTATION_NORMAL
    180 -> if (mirrored) ExifInterface.ORIENTATION_FLIP_VERTICAL else ExifInterface.ORIENTATION_ROTATE_180

    270 -> if (mirrored) ExifInterface.ORIENTATION_TRANSVERSE else ExifInterface.ORIENTATION_ROTATE_270
    90 -> if (mirrored) ExifInterface.ORIENTATION_TRANSPOSE else ExifInterface.ORIENTATION_ROTATE_90

    else -> ExifInterface.ORIENTATION_UNDEFINED
}
