/*
 * Gson model for one entry of DivisionPageData's divisionList, with display text, a view URL, an
 * id and a required DivisionPageActionData.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class DivisionPageList(
    @SerializedName("badgeString")
    val badgeString: String = "",
    @SerializedName("viewUrl")
    val viewUrl: String = "",
    @SerializedName("actionData")
    val actionData: DivisionPageActionData,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("divisionId")
    val divisionId: String = ""
)
