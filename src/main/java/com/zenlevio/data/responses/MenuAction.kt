/*
 * Gson-mapped menu action pairing a nullable target string with a nullable integer type.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class MenuAction(
    @SerializedName("actionTarget")
    val actionTarget: String?,
    @SerializedName("actionType")
    val actionType: Int?
)
