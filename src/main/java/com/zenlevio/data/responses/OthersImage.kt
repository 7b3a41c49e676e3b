/*
 * Pairs a string id with an image path, both read straight from JSON.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class OthersImage(
    @SerializedName("id")
    val id: String,
    @SerializedName("imgPath")
    val imgPath: String
)
