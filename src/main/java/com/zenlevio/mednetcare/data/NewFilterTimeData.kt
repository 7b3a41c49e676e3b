/*
 * Carries a start and end time as strings with no defaults, so both must be supplied.
 */
package com.zenlevio.mednetcare.data

data class NewFilterTimeData(
    val startTime:String,
    val endTime:String
)
