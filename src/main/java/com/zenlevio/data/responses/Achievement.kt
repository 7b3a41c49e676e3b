/*
 * Describes one achievement from JSON: text, value, two image URLs and a creation date, all
 * nullable strings; the date is not parsed.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class Achievement(
    @SerializedName("achievementContent") val achievementContent: String?,
    @SerializedName("achievementValue") val achievementValue: String?,
    @SerializedName("backgroundUrl") val backgroundUrl: String?,
    @SerializedName("createDate") val createDate: String?,
    @SerializedName("photoUrl") val photoUrl: String?
)
