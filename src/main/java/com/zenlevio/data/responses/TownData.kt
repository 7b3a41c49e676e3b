/*
 * Holds a town's guid and name from JSON; both may be null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class TownData(
    @SerializedName("townGuid")
    val townGuid: String?,
    @SerializedName("townName")
    val townName: String?
)
