/*
 * Holds one sleep record; every field is nullable and defaulted, so partial data still constructs.
 */
package com.zenlevio.data.normal

data class NewSleepData(

    val id: Int? = -1,
    val startTime: String? = "",
    val endTime: String? = "",
    val activity: String? = null,
    val duration: Double? = null
)
