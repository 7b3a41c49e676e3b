/*
 * Carries a personal health habit entry to be serialized to JSON. Every field is nullable, and
 * each JSON key matches its property name.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class SavePersonalHealthHabitRequest(
    @SerializedName("customerId")
    val customerId: String?,
    @SerializedName("itemId")
    val itemId: String?,
    @SerializedName("itemName")
    val itemName: String?,
    @SerializedName("itemType")
    val itemType: String?,
    @SerializedName("remindStage")
    val remindStage: String?,
    @SerializedName("remindTime")
    val remindTime: String?
)
