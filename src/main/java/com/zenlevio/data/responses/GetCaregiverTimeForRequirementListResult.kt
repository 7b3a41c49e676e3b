/*
 * One entry of the reply's result list, pairing start/end service times with a calendar week
 * number kept as a string.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetCaregiverTimeForRequirementListResult(

    @field:SerializedName("serviceTimes")
    val serviceTimes: List<GetCaregiverTimeForRequirementListServiceTime>,

    @field:SerializedName("calendarWeekNumber")
    val calendarWeekNumber: String,
)
