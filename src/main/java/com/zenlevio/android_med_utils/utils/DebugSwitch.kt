/*
 * Top-level properties that call the debug getters again on every read.
 */
package com.zenlevio.android_med_utils.utils

// The debug switches read as properties, for the callers that name them so.
val debugMode: Boolean get() = getDebugMode()

val debugLog: Boolean get() = getDebugLog()
