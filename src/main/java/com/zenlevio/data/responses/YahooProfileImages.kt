/*
 * Carries four image strings keyed by size suffix, read from the profile_images object nested in
 * YahooNewProfileResponse.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class YahooProfileImages(
    @SerializedName("image128")
    val image128: String,
    @SerializedName("image192")
    val image192: String,
    @SerializedName("image32")
    val image32: String,
    @SerializedName("image64")
    val image64: String
)
