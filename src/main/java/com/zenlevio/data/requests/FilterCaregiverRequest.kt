/*
 * Holds the criteria for a caregiver search, and Gson turns it into JSON using the key given in
 * each field's SerializedName annotation.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any criterion can be left unset when the object is built.
 */
data class FilterCaregiverRequest(
        @SerializedName("endDatetime")
        val endDatetime: String?,
        @SerializedName("extendHourAfter")
        val extendHourAfter: Int?,
        @SerializedName("extendHourBefore")
        val extendHourBefore: Int?,
        @SerializedName("locations")
        val locations: List<FilterServiceArea>?,
        @SerializedName("serviceTypeID")
        val serviceTypeID: Int?,
        @SerializedName("startDatetime")
        val startDatetime: String?
)
