/*
 * Pairs an integer action type with its string target, both read from JSON.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class DrDivisionActionData(
    @SerializedName("actionType")
    val actionType: Int,
    @SerializedName("actionTarget")
    val actionTarget: String
)
