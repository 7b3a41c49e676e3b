/*
 * Gson-mapped extra data holding one alert text, empty when "alertContent" is absent.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class ExtraDataTwo(
    @SerializedName("alertContent") val alertContent: String = ""
)
