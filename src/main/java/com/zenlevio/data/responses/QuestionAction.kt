/*
 * Holds an action type and an action target, both nullable strings read by Gson.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class QuestionAction(
    @SerializedName("actionTarget")
    val actionTarget: String?,
    @SerializedName("actionType")
    val actionType: String?
)
