/*
 * Gson-mapped page response: a list under "data", a header action, a type and header title and
 * subtitle.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent keys give an empty list, a default action and empty
 * strings.
 */
data class ExpertPageView(
    @SerializedName("data") val expertPageDataX: List<ExpertPageDataX> = listOf(),
    @SerializedName("headerActionData") val headerActionData: ExpertPageHeaderActionData = ExpertPageHeaderActionData(),
    @SerializedName("type") val type: String = "",
    @SerializedName("headerTitle") val headerTitle: String = "",
    @SerializedName("headerSubTitle") val headerSubTitle: String = ""
)
