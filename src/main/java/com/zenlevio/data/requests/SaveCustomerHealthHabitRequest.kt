/*
 * Gson request body that saves a customer's habit list for one date; only the date is required,
 * while the list and customer id may be null.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class SaveCustomerHealthHabitRequest(
    @SerializedName("date") val date: String,
    @SerializedName("customerHabitList") val customerHabitList: List<HealthHabitCustomerHabit>?,
    @SerializedName("customerId") val customerId: String?
)
