package com.zenlevio.android_med_utils.objects

/**
 * A message a web page sends through notifyApp, as JSON {"key": ..., "value": ...}.
 */
data class JavaScriptData(val key: String?, val value: String?)
