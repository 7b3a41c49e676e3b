/*
 * Either open the camera with a shooting mode, or offer none.
 */
package com.zenlevio.android_med_utils.callbacks

sealed class AvailableCamera{
    data class GoCamera(val shootingMode:Int):AvailableCamera()
    object Nothing:AvailableCamera()
}
