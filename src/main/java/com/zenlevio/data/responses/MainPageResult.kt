/*
 * Main page response that Gson fills from JSON, each property bound to the key named in its
 * @SerializedName annotation.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * isCaregiver arrives as a String, not a Boolean, and userName alone is var, so it can be
 * reassigned after parsing.
 */
data class MainPageResult(
    @SerializedName("isCaregiver") val isCaregiver: String,
    @SerializedName("mainPageCardTypes") val mainPageCardTypes: List<MainPageCardType>,
    @SerializedName("serviceDateWithCards") val serviceDateWithCards: List<ServiceDateWithCard>,
    @SerializedName("headBanner") val headBanner: List<HeadBannerData>,
    @SerializedName("userAvatar") val userAvatar: String,
    @SerializedName("userName") var userName: String
)
