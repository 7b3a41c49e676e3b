/*
 * Gson-parsed card record where type is the only non-null field; the banner, title, action data
 * and three lists are all nullable, so callers handle each one missing.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName
import com.zenlevio.data.normal.MedActionData

data class MainPageCardType(
    @SerializedName("actionData")
    val actionData: MedActionData?,
    @SerializedName("bannerUrl")
    val bannerUrl: String?,
    @SerializedName("caregiverIntroDatas")
    val caregiverIntroDatas: List<CaregiverIntroData>?,
    @SerializedName("newestComments")
    val newestComments: List<NewestComment>?,
    @SerializedName("platformMatches")
    val platformMatches: List<PlatformMatche>?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: String
)
