/*
 * Gson builds a post card from JSON: banner image, profile image, creation time, name and title as
 * nullable strings, and a DiscussionAction typed as non-nullable.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class RecommendPostCard(
    @SerializedName("bannerImage")
    val bannerImage: String?,
    @SerializedName("createTime")
    val createTime: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("profileImage")
    val profileImage: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("action")
    val action: DiscussionAction
)
