/*
 * Declares an action type and target as non-nullable, JSON-mapped strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class ActionData(
    @SerializedName("actionTarget") val actionTarget: String,
    @SerializedName("actionType") val actionType: String
)
