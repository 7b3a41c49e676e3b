/*
 * One card of the V2 main page, read by Gson from the JSON keys named in its @SerializedName
 * annotations.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every card carries all five lists plus a type string. Nothing in this class links a type value
 * to the lists it fills, so read type before relying on any list.
 */
data class MainPageV2CardType(
    @SerializedName("actionData") val actionData: ActionData,
    @SerializedName("bannerUrl") val bannerUrl: String,
    @SerializedName("caregiverIntroDatas") val caregiverIntroDatas: List<CaregiverIntroData>,
    @SerializedName("caregivers") val caregivers: List<CaregiverV2>,
    @SerializedName("newestComments") val newestComments: List<NewestComment>,
    @SerializedName("platformMatches") val platformMatches: List<PlatformMatche>,
    @SerializedName("shortcuts") val shortcuts: List<MainPageV2Shortcut>,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: String
)
