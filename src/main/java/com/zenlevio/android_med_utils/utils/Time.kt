/*
 * Mutable hour, minute and second fields, as built by TimeUtil.getTime.
 */
package com.zenlevio.android_med_utils.utils

data class Time(var hour: Int, var minutes: Int, var seconds: Int)
