/*
 * Wraps the nullable profile object that Gson reads into YahooProfileData.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class YahooProfileResponse(
    @SerializedName("profile")
    val profile: YahooProfileData?
)
