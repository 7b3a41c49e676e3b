package com.zenlevio.android_med_utils.objects

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.view.OrientationEventListener
import android.view.Surface
import androidx.lifecycle.LiveData
import timber.log.Timber

/**
 *
 * <pre>
 *
 * 用以紀錄與判斷, 正確的顯示比例與旋轉角度
 *
 * 找出相對旋轉角度
 *
 * </pre>
 *
 * @param context application環境
 *
 * @param characteristics 與相機綁定裝置封裝的物件, 提供查詢相機的適用性能
 *
 */
class OrientationLiveData(
    context: Context,
    characteristics: CameraCharacteristics
) : LiveData<Int>() {

    /**
     * 樣本引用方向事件監聽器
     */
    private val listener = object : OrientationEventListener(context.applicationContext) {
        // Buckets the raw degrees into the nearest quarter turn: 46 to 135 is 90, while 0 to 45,
        // 316 to 359 and ORIENTATION_UNKNOWN (-1) fall back to 0.
        override fun onOrientationChanged(orientation: Int) {
            Timber.d("OrientationLiveData_onOrientationChanged: get orientation is $orientation")
            val rotation = when(orientation) {
                in 46..135 -> Surface.ROTATION_90
                in 136..225 -> Surface.ROTATION_180
                in 226..315 -> Surface.ROTATION_270
                else -> Surface.ROTATION_0
            }
            Timber.d("OrientationLiveData_onOrientationChanged: get rotation is $rotation")
            // Posting only on change keeps observers from firing on every sensor tick.
            val relative = computeRelativeRotation(characteristics, rotation)
            Timber.d("OrientationLiveData_onOrientationChanged: take relative is $relative")
            // Update LiveData, with null check to prevent redundant updates.
            if(relative != value) postValue(relative)
        }
    }

    // 僅在有觀察者時監聽方向變化
    override fun onActive() {
        super.onActive()
        // The sensor listener runs only while the LiveData has active observers, and stops in
        // onInactive.
        listener.enable()
    }

    override fun onInactive() {
        super.onInactive()
        listener.disable()
    }

    /**
     * 方向數據
     */
    companion object {
        /**
         * 計算相對角度
         *
         * @param c 相機特性
         *
         * @param deviceOrientation 裝置旋轉 (Surface.ROTATION_*)
         *
         * @return 相對旋轉度數
         */
        @JvmStatic
        fun computeRelativeRotation(
            c: CameraCharacteristics,
            deviceOrientation: Int,
        ): Int {
            // Throws if the camera reports no sensor orientation.
            val sensorOrientation = c.get(CameraCharacteristics.SENSOR_ORIENTATION)!!
            Timber.d("OrientationLiveData_computeRelativeRotation: sensor degrees $sensorOrientation")
            Timber.d("OrientationLiveData_computeRelativeRotation: device orientation is $deviceOrientation")
            // Reverse device orientation for front-facing cameras
            val sign = if (c.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) 1 else -1
            val deviceDegrees = when(deviceOrientation) {
                Surface.ROTATION_90 -> 90
                Surface.ROTATION_180 -> 180
                Surface.ROTATION_270 -> 270
                else -> 0
            }
            Timber.d("OrientationLiveData_computeRelativeRotation: device degrees $deviceDegrees")

            Timber.d("OrientationLiveData_computeRelativeRotation: get sign is $sign")
            // Calculate desired orientation relative to camera orientation to make
            // the image upright relative to the device orientation
            val result = (sensorOrientation - deviceDegrees * sign + 360) % 360
            Timber.d("OrientationLiveData_computeRelativeRotation: device get result is $result")
            return (sensorOrientation - deviceDegrees * sign + 360) % 360
        }
        @JvmStatic
        private fun getJpegOrientation(
            c: CameraCharacteristics,
            deviceOrientation: Int
        ): Int {
            // If device orientation is unknown, always return 0
            if (deviceOrientation == OrientationEventListener.ORIENTATION_UNKNOWN) return 0
            val sensorOrientation = c.get(CameraCharacteristics.SENSOR_ORIENTATION)!!
            Timber.d("OrientationLiveData_getJpegOrientation: sensor orientation is $sensorOrientation")
            // Round device orientation to a multiple of 90
            var mDeviceOrientation = (deviceOrientation + 45) / 90 * 90
            Timber.d("OrientationLiveData_getJpegOrientation: check device orientation is $mDeviceOrientation")
            // Reverse device orientation for front-facing cameras
            val facingFront = c.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT
            Timber.d("OrientationLiveData_getJpegOrientation: get facing is $facingFront")
            // Here the sign is flipped for the front camera, the opposite way round from
            // computeRelativeRotation.
            if (facingFront) mDeviceOrientation = -mDeviceOrientation
            Timber.d("OrientationLiveData_getJpegOrientation: check facing device orientation is $mDeviceOrientation")
            // Example: sensor 270, device 350 rounded to 360, back camera gives (270 + 360 + 360)
            // % 360 = 270.
            val result = (sensorOrientation + mDeviceOrientation + 360) % 360
            Timber.d("OrientationLiveData_getJpegOrientation: get result is $result")
            // Calculate desired JPEG orientation relative to camera orientation to make
            // the image upright relative to the device orientation
            return (sensorOrientation + mDeviceOrientation + 360) % 360
        }
    }

}
