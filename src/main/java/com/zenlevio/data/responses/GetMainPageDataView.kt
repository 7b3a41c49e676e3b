/*
 * Gson maps one page view item: text fields, a division list and a nested action; every field has
 * a default, so absent keys leave empty text, an empty list or a default action.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Property badge reads key badgeString; ansNum is typed Any, so Gson keeps the raw JSON value,
 * with numbers arriving as Double.
 */
data class GetMainPageDataView(
    @SerializedName("viewUrl")
    val viewUrl: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("content")
    val content: String = "",
    @SerializedName("date")
    val date: String = "",
    @SerializedName("askDate")
    val askDate: String = "",
    @SerializedName("ansDate")
    val ansDate: String = "",
    @SerializedName("badgeString")
    val badge: String = "",
    @SerializedName("docName")
    val docName: String = "",
    @SerializedName("ansNum")
    val ansNum: Any = Any(),
    @SerializedName("actionData")
    val getMainPageActionData: GetMainPageActionData =
        GetMainPageActionData(),
    @SerializedName("division")
    val division: List<String> = emptyList(),
    @SerializedName("isPrivate")
    val isPrivate: String = "",
)
