/*
 * Gson payload pairing a city list with a hospital list, either possibly null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetHospitalData(
    @SerializedName("city")
    val city: List<City>?,
    @SerializedName("hospital")
    val hospital: List<Hospital>?
)
