/*
 * Same shape as ExpertPageActionData without extraData; absent keys leave actionType at -1 and
 * actionTarget empty.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class ExpertPageActionDataX(
    @SerializedName("actionType")
    val actionType: Int = -1,
    @SerializedName("actionTarget")
    val actionTarget: String = ""
)
