/*
 * Groups Quote items under a start and end time; every field is mutable, the times default to
 * empty, and childData is nullable though it starts as an empty list.
 */
package com.zenlevio.mednetcare.data

import com.zenlevio.data.responses.Quote

data class ReservationGroupData(
    var startTime: String = "",
    var endTime: String = "",
    var childData: List<Quote>? = emptyList()
)
