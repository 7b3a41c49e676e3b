/*
 * Immutable record of an Int image and five strings: name, needs, time, orderTime and orderStatus.
 */
package com.zenlevio.mednetcare.data

data class ReservationRecordData(
    val image: Int,
    val name: String,
    val needs: String,
    val time: String,
    val orderTime: String,
    val orderStatus: String,
)
