/*
 * Holds filter criteria: start and end time, service type ID and areas, all empty by default.
 */
package com.zenlevio.mednetcare.data

import com.zenlevio.data.requests.FilterServiceArea

data class NewFilterData(
    val startTime:String = "",
    val endTime:String = "",
    val serviceTypeID:String = "",
    val filterArea:List<FilterServiceArea> = listOf()
)
