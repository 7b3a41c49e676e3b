/*
 * Describes one division entry: a title, badge text, a viewUrl string and nested ActionData, each
 * declared non-null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetDivision(
    @SerializedName("actionData")
    val actionData: ActionData,
    @SerializedName("badgeString")
    val badgeString: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("viewUrl")
    val viewUrl: String
)
