/*
 * Gson fills each field from the JSON key in its @SerializedName, with actionData parsed as a
 * nested MedActionData.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName
import com.zenlevio.data.normal.MedActionData

/**
 * Any key absent from the JSON leaves its field null.
 */
data class NewestComment(
    @SerializedName("actionData")
    val actionData: MedActionData?,
    @SerializedName("caregiverName")
    val caregiverName: String?,
    @SerializedName("commentContent")
    val commentContent: String?,
    @SerializedName("commentRate")
    val commentRate: String?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("userName")
    val userName: String?,
)
