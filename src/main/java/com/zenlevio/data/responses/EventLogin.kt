/*
 * Gson fills show and url from JSON; either is null when absent.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class EventLogin(
    @SerializedName("show")
    val show: String?,
    @SerializedName("url")
    val url: String?
)
