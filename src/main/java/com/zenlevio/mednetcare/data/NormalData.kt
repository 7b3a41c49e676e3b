/*
 * A dated time slot whose mutable start and end default to "0" and "5".
 */
package com.zenlevio.mednetcare.data

data class NormalData (
    val date: String,
    var startTime: String="0",
    var endTime: String="5"
)
