/*
 * A single service time span, with start and end both kept as unparsed strings from JSON.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetCaregiverTimeForRequirementListServiceTime(
    @field:SerializedName("endTime")
    val endTime: String,
    @field:SerializedName("startTime")
    val startTime: String
)
