/*
 * One named filter for the V2 caregiver search, made of a list of integer options and an integer
 * order.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class FilterCaregiverV2Filter(
        @SerializedName("name")
        val name: String,
        @SerializedName("options")
        val options: List<Int>,
        @SerializedName("order")
        val order: Int
)
