/*
 * Holds one step record; every field is nullable, and the counts default to zero.
 */
package com.zenlevio.data.normal

data class NewStepData(
    val id: Int? = -1,
    val startTime: String? = "",
    val endTime: String? = "",
    val step: Int? = 0,
    val distance: Int? = 0,
    val calorie: Int? = 0
)
