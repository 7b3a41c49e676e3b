/*
 * Gson model of a named DataArray list; all fields are nullable, and serviceCount is a String, not
 * a number.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class ServiceArray(

        @SerializedName("dataArray")
        val dataArray: List<DataArray>?,

        @SerializedName("name")
        val name: String?,

        @SerializedName("serviceCount")
        val serviceCount: String?
)
