/*
 * Gson-mapped header action; absent keys leave the type at -1 and the target empty.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class ExpertPageHeaderActionData(
    @SerializedName("actionType") val actionType: Int= -1,
    @SerializedName("actionTarget") val actionTarget: String= ""
)
