/*
 * Gson model of an action with a numeric type, a target string and extra data; every property has
 * a default, so absent keys leave actionType at -1.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class ExpertPageActionData(
    @SerializedName("actionType")
    val actionType: Int = -1,
    @SerializedName("extraData")
    val extraData: ExtraDataTwo = ExtraDataTwo(),
    @SerializedName("actionTarget")
    val actionTarget: String = ""
)
