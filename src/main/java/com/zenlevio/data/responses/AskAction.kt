/*
 * Gson model pairing a nullable action target with a nullable action type.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class AskAction(
    @SerializedName("actionTarget")
    val actionTarget: String?,
    @SerializedName("actionType")
    val actionType: String?
)
