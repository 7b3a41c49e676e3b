/*
 * Request body carrying one nullable answer ID for a like-status update.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class UpdateLikeAnswerStatusRequest(
    @SerializedName("answerId")
    val answerId: String?
)
