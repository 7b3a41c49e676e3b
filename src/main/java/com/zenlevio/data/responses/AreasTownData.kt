/*
 * Gson model of one town; only chooseStatus can be reassigned after parsing, while the id and name
 * stay fixed.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class AreasTownData(
    @SerializedName("chooseStatus")
    var chooseStatus: String?,
    @SerializedName("townGuid")
    val townGuid: String?,
    @SerializedName("townName")
    val townName: String?
)
