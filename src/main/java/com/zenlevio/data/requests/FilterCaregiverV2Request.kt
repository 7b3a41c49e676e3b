/*
 * Request body for the V2 caregiver search, with the same time, location and service type fields
 * as FilterCaregiverRequest plus lists of FilterCaregiverV2Filter and FilterCaregiverV2Sort
 * entries.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

/**
 * Only the two datetimes are nullable, so callers must always give the extend hours, service type
 * and all three lists, passing an empty list when none apply.
 */
data class FilterCaregiverV2Request(
        @SerializedName("endDatetime")
        val endDatetime: String?,
        @SerializedName("extendHourAfter")
        val extendHourAfter: Int,
        @SerializedName("extendHourBefore")
        val extendHourBefore: Int,
        @SerializedName("filters")
        val filters: List<FilterCaregiverV2Filter>,
        @SerializedName("locations")
        val locations: List<FilterServiceArea>,
        @SerializedName("serviceTypeID")
        val serviceTypeID: Int,
        @SerializedName("sorts")
        val sorts: List<FilterCaregiverV2Sort>,
        @SerializedName("startDatetime")
        val startDatetime: String?
)
