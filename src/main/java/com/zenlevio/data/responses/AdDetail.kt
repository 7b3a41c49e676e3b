/*
 * Holds one item of a JSON response as Gson fills it in, mixing product, channel, document,
 * question-and-answer and discussion fields in one flat shape. Every property is nullable, so any
 * key missing from the payload stays null, and an item may fill only some of them.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Two properties differ from their keys: createTime fills discussCreateTime and isLiked fills
 * isLike. Counts, dates and flags all arrive as strings for callers to parse, and only totalLike
 * is a var, so it can change after parsing.
 */
data class AdDetail(
    @SerializedName("image") val image: String?,
    @SerializedName("price") val price: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("channelName") val channelName: String?,
    @SerializedName("action") val action: DivisionAction?,
    @SerializedName("docName") val docName: String?,
    @SerializedName("answerDate") val answerDate: String?,
    @SerializedName("askDate") val askDate: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("replyCount") val replyCount: String?,
    @SerializedName("viewCount") val viewCount: String?,
    @SerializedName("favoriteCount") val favoriteCount: String?,
    @SerializedName("categoryTitle") val categoryTitle: String?,
    @SerializedName("customerId") val customerId: String?,
    @SerializedName("discussContent") val discussContent: String?,
    @SerializedName("createTime") val discussCreateTime: String?,
    @SerializedName("discussionId") val discussionId: String?,
    @SerializedName("isDeleted") val isDeleted: String?,
    @SerializedName("isEdited") val isEdited: String?,
    @SerializedName("isHide") val isHide: String?,
    @SerializedName("profileImage") val profileImage: String?,
    @SerializedName("questionId") val questionId: String?,
    @SerializedName("totalLike") var totalLike: String?,
    @SerializedName("isLiked") val isLike: String?,
)
