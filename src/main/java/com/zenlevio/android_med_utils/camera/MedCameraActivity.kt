package com.zenlevio.android_med_utils.camera

/**
 * Key naming the shooting mode for this activity.
 */
const val SHOOTING_MODE_ON_ACTIVITY = "camera_mode"
