/*
 * Gson maps one item object onto this class; all four fields are nullable strings, so an absent
 * key leaves null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class HabitSystemItem(
    @SerializedName("itemId")
    val itemId: String?,
    @SerializedName("itemName")
    val itemName: String?,
    @SerializedName("recordType")
    val recordType: String?,
    @SerializedName("stage")
    val stage: String?
)
