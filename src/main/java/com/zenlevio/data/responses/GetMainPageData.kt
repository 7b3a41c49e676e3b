/*
 * Gson maps one page section, a type, header title, header action and views read from key
 * viewList; absent keys keep defaults: -1, empty text, empty list, default header action.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetMainPageData(
    @SerializedName("type")
    val type: Int = -1,
    @SerializedName("viewList")
    val getMainPageDataViewList: List<GetMainPageDataView> = emptyList(),
    @SerializedName("headerTitle")
    val headerTitle: String = "",
    @SerializedName("headerActionData")
    val getMainPageHeaderActionData: GetMainPageHeaderActionData = GetMainPageHeaderActionData()
)
