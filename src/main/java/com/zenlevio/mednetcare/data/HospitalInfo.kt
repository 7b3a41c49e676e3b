/*
 * Groups a hospital, its city and town, each by name and guid.
 */
package com.zenlevio.mednetcare.data

data class HospitalInfo(
    val hospitalName: String = "",
    val cityName: String = "",
    val townName: String = "",
    val hospitalGuid: String = "",
    val cityGuid: String = "",
    val townGuid: String = ""
)
