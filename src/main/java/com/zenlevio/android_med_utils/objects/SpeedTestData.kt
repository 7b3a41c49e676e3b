/*
 * Holds one speed test result as preformatted strings: seconds, MB/s and kB/s.
 */
package com.zenlevio.android_med_utils.objects

data class SpeedTestData(val time: String,
                         val speedMbs: String,
                         val speedKbs: String)
