/*
 * Base Timber tree that gives subclasses one shared timestamp formatter and a mapping from
 * android.util.Log priority codes to their names.
 */
package com.zenlevio.android_med_utils.managers.logger_manager

import android.util.Log

import java.text.SimpleDateFormat
import java.util.Locale

import timber.log.Timber

abstract class MedicalBaseTree : Timber.DebugTree() {

    /**
     * Pattern uses "HH", a 24-hour clock, so 01:00 and 13:00 format differently.
     */
    protected val timeFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())

    /**
     * Codes outside the six Log levels fall back to their decimal text, so 9 becomes "9".
     */
    protected fun priorityAsString(priority: Int): String = when (priority) {
        Log.VERBOSE -> "VERBOSE"
        Log.DEBUG -> "DEBUG"
        Log.INFO -> "INFO"
        Log.WARN -> "WARN"
        Log.ERROR -> "ERROR"
        Log.ASSERT -> "ASSERT"
        else -> priority.toString()
    }
}
