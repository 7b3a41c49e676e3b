/*
 * Declares one string key constant for reporting a successful permission result.
 */
package com.zenlevio.android_med_utils.global_data

const val PERMISSION_RESULT_FRAGMENT_SUCC = "permission_result_fragment_succ"
