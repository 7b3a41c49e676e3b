/*
 * Gson-mapped city with an identifier, a name and its towns; every field is nullable, so absent
 * keys stay null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class City(
    @SerializedName("cityGuid")
    val cityGuid: String?,
    @SerializedName("cityName")
    val cityName: String?,
    @SerializedName("townData")
    val townData: List<TownData>?
)
