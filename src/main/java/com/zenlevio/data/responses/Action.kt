/*
 * Pairs an action type with its target; either may be null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class Action(
    @SerializedName("actionTarget") val actionTarget: String?,
    @SerializedName("actionType") val actionType: String?
)
