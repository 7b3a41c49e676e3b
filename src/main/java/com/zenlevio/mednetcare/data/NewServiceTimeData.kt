/*
 * Holds service times as two required lists, one of normal entries and one of repeat entries.
 */
package com.zenlevio.mednetcare.data

data class NewServiceTimeData(
    val normal: List<NormalData>,
    val repeat: List<RepeatData>
)
