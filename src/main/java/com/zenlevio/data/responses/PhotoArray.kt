/*
 * Gson model holding a single nullable photo URL.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class PhotoArray(
    @SerializedName("url")
    val url: String?
)
