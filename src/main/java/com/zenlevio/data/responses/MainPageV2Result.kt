/*
 * V2 main page response, mapped by Gson from JSON keys through @SerializedName, with header, card
 * and service sections.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Same keys as MainPageResult, but mainPageCardTypes deserializes into MainPageV2CardType.
 * userName alone is var, so it can be replaced after parsing.
 */
data class MainPageV2Result(
    @SerializedName("headBanner") val headBanner: List<HeadBannerData>,
    @SerializedName("isCaregiver") val isCaregiver: String,
    @SerializedName("mainPageCardTypes") val mainPageCardTypes: List<MainPageV2CardType>,
    @SerializedName("serviceDateWithCards") val serviceDateWithCards: List<ServiceDateWithCard>,
    @SerializedName("userAvatar") val userAvatar: String,
    @SerializedName("userName") var userName: String
)
