/*
 * Gson model that holds an action's type and target, both as nullable strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class DivisionAction(
    @SerializedName("actionTarget")
    val actionTarget: String?,
    @SerializedName("actionType")
    val actionType: String?
)
