/*
 * Carries one habit entry through Gson; each property maps to the JSON key of the same name, and a
 * missing key reads as null.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class HealthHabitCustomerHabit(
    @SerializedName("itemId")
    val itemId: String?,
    @SerializedName("itemName")
    val itemName: String?,
    @SerializedName("itemType")
    val itemType: String?,
    @SerializedName("recordType")
    val recordType: String?,
    @SerializedName("remindStage")
    val remindStage: String?,
    @SerializedName("remindTime")
    val remindTime: String?,
    @SerializedName("sort")
    val sort: String?
)
