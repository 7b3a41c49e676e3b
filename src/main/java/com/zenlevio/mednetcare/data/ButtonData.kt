/*
 * Gson maps the JSON keys Title and Url here; either may be null.
 */
package com.zenlevio.mednetcare.data

import com.google.gson.annotations.SerializedName

data class ButtonData(
    @SerializedName("Title")
    val title: String?,

    @SerializedName("Url")
    val url: String?
)
