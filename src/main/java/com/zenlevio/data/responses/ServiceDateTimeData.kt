/*
 * Gson model pairing a date string with its service times, kept as one unparsed string.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class ServiceDateTimeData(

        @SerializedName("date")
        val date: String?,

        @SerializedName("serviceTimes")
        val serviceTimes: String?
)
