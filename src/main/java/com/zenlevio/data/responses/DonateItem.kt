/*
 * Wraps a single image string from a JSON response, which may be null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class DonateItem(
    @SerializedName("image")
    val image: String?
)
