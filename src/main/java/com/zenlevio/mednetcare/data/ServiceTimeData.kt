/*
 * Pairs a service time string with a mutable flag marking whether it is chosen.
 */
package com.zenlevio.mednetcare.data

data class ServiceTimeData(
    val time: String,
    var isChoose: Boolean = false
)
