/*
 * Holds one custom habit as Gson reads it from a response body. Every field is a nullable String,
 * so callers must null-check values and parse any dates, times or numbers such as sort themselves.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Each property is bound to its JSON key through SerializedName, and only color differs from its
 * key, since it is filled from colorCode.
 */
data class CustomHabits(
    @SerializedName("adhereDays")
    val adhereDays: String?,
    @SerializedName("adhereDaysOfMonth")
    val adhereDaysOfMonth: String?,
    @SerializedName("backgroundUrl")
    val backgroundUrl: String?,
    @SerializedName("itemId")
    val itemId: String?,
    @SerializedName("itemName")
    val itemName: String?,
    @SerializedName("itemType")
    val itemType: String?,
    @SerializedName("photoUrl")
    val photoUrl: String?,
    @SerializedName("recordType")
    val recordType: String?,
    @SerializedName("remindStage")
    val remindStage: String?,
    @SerializedName("remindTime")
    val remindTime: String?,
    @SerializedName("sort")
    val sort: String?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("medalWord")
    val medalWord: String?,
    @SerializedName("medalNext")
    val medalNext: String?,
    @SerializedName("colorCode")
    val color: String?,
)
