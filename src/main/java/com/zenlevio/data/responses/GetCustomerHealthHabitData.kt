/*
 * Splits the customer's habits into a current CustomHabits list and an old one, and either may be
 * null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetCustomerHealthHabitData(
    @SerializedName("customerNowHabitList")
    val customerNowHabitList: List<CustomHabits>?,
    @SerializedName("customerOldHabitList")
    val customerOldHabitList: List<CustomHabits>?
)
