/*
 * Pairs the nullable actionType and actionTarget strings that Gson reads from JSON.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class CheckOrderActionType(
    @SerializedName("actionType")
    val actionType: String?,
    @SerializedName("actionTarget")
    val actionTarget: String?
)
