/*
 * Gson-mapped menu entry holding a name, an optional MenuAction and a nullable list of SubGroup
 * items.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class MenuData(
    @SerializedName("action")
    val action: MenuAction?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("subGroups")
    val subGroups: List<SubGroup>?
)
