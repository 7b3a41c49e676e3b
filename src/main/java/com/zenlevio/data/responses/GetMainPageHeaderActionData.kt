/*
 * Gson fills a header action's type and target; absent keys leave -1 and empty text.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetMainPageHeaderActionData(
    @SerializedName("actionType")
    val actionType: Int = -1,
    @SerializedName("actionTarget")
    val actionTarget: String = ""
)
