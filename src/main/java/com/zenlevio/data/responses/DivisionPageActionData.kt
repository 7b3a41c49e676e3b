/*
 * Gson model for a page action whose type is an Int, where DivisionAction's type is a string.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class DivisionPageActionData(
    @SerializedName("actionType")
    val actionType: Int,
    @SerializedName("actionTarget")
    val actionTarget: String,
)
