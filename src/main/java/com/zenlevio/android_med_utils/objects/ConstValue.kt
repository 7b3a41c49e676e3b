/*
 * Two string constants with distinct values, named for single and multiple pictures.
 */
package com.zenlevio.android_med_utils.objects

const val GET_SINGLE_PICTURE: String = "single_picture_get"
const val GET_MULTIPLE_PICTURE: String = "multiple_picture_get"
