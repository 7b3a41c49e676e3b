/*
 * Gson model of one city with its towns, each carrying a chooseStatus string, while isChoose adds
 * a mutable Boolean flag.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class AreasResult(
    @SerializedName("chooseStatus")
    val chooseStatus: String?,
    var isChoose: Boolean = false,
    @SerializedName("cityGuid")
    val cityGuid: String?,
    @SerializedName("cityName")
    val cityName: String?,
    @SerializedName("townData")
    var townData: List<AreasTownData>?

)
