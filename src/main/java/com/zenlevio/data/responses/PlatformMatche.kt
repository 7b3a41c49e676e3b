/*
 * Gson model for a match record: caregiver and user avatars, a date and a message, all nullable
 * strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class PlatformMatche(
    @SerializedName("caregiverAvatar")
    val caregiverAvatar: String?,
    @SerializedName("matchDate")
    val matchDate: String?,
    @SerializedName("matchMessage")
    val matchMessage: String?,
    @SerializedName("userAvatar")
    val userAvatar: String?
)
