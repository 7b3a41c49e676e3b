/*
 * Wraps the setHealthHabit string that Gson reads from JSON, which may be null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class CheckCustomerHealthHabitData(
    @SerializedName("setHealthHabit")
    val setHealthHabit: String?
)
