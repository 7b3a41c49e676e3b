/*
 * Wraps a nullable discussionId as the only field of a JSON body.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class ClickDiscussionLikeRequest (
    @SerializedName("discussionId")
    val discussionId: String?
)
