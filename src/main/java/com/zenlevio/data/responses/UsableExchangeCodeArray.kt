/*
 * Gson fills the five strings from JSON keys that start with a capital letter, leaving dates and
 * status as raw text.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * notApiResponseSelected has no JSON key, starts false, can be changed after creation, and still
 * counts in equals and hashCode.
 */
data class UsableExchangeCodeArray(

    @SerializedName("Code")
    val code: String,

    @SerializedName("CodeName")
    val codeName: String,

    @SerializedName("EndDate")
    val endDate: String,

    @SerializedName("StartDate")
    val startDate: String,

    @SerializedName("Status")
    val status: String,
    var notApiResponseSelected: Boolean = false

)
