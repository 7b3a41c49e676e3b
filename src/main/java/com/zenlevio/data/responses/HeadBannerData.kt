/*
 * Gson maps a banner entry here: a nullable bannerUrl string and a nullable MedActionData.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName
import com.zenlevio.data.normal.MedActionData

data class HeadBannerData(
    @SerializedName("actionData")
    val actionData: MedActionData?,
    @SerializedName("bannerUrl")
    val bannerUrl: String?
)
