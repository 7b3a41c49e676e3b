/*
 * Wraps the customer habit list, which stays null when the JSON omits it.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetAllHealthHabitData(
    @SerializedName("customerHabitList")
    val customerHabitList: List<CustomerHabit>?
)
