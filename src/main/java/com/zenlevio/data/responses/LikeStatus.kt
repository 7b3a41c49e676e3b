/*
 * Wraps one non-null likeStatus string mapped from JSON.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class LikeStatus(
    @SerializedName("likeStatus")
    val likeStatus: String
)
