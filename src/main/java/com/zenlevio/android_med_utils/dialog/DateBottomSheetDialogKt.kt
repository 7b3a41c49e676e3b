/*
 * Bundle keys that DateBottomSheetDialog uses to read its arguments.
 */
@file:JvmName("DateBottomSheetDialogKt")

package com.zenlevio.android_med_utils.dialog

internal const val DEFAULT_DATE = "default_date_value"
internal const val SET_MIN_DATE = "set_min_date"
