/*
 * Gson-mapped city with its towns; unlike City, the JSON keys here are cityGUID and townArray.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class CityTownArray(
       @SerializedName("cityGUID")
       val cityGUID : String,
       @SerializedName("cityName")
       val cityName : String,
       @SerializedName("townArray")
       var townArray : List<TownArray>
)
