/*
 * Pairs a start time and an end time, both held as strings.
 */
package com.zenlevio.mednetcare.data

data class IntervalTimeData(val startTime: String = "", val endTime: String = "")
