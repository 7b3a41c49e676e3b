/*
 * Declares one string key constant for handing a camera photo list back.
 */
package com.zenlevio.android_med_utils.global_data

const val CAMERA_BRING_CAMERA_PHOTO_LIST = "camera_bring_back_photos"
