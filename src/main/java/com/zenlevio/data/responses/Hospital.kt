/*
 * Gson-mapped hospital record that holds its own guid and name, plus the guid and name of its city
 * and its town.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing JSON key leaves that field null.
 */
data class Hospital(
    @SerializedName("cityGuid")
    val cityGuid: String?,
    @SerializedName("cityName")
    val cityName: String?,
    @SerializedName("guid")
    val guid: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("townGuid")
    val townGuid: String?,
    @SerializedName("townName")
    val townName: String?
)
