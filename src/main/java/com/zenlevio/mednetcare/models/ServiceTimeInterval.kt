/*
 * Pairs a time interval label with a selection flag that starts false and can be changed.
 */
package com.zenlevio.mednetcare.models

data class ServiceTimeInterval(
    val timeInterval: String,
    var isChoose: Boolean = false
)
