/*
 * Pairs a weekNumber string with a list of TimeData entries that belong to it.
 */
package com.zenlevio.mednetcare.data

data class RepeatData(
    val weekNumber: String,
    val timeData: List<TimeData>,
)
