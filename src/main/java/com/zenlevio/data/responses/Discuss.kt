/*
 * Gson model for one discussion entry; every field is a nullable String, so callers must handle
 * absent values.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Some properties differ from their JSON keys: discussCreateTime reads "createTime" and isLike
 * reads "isLiked". Only totalLike and isLike are var, so they can be updated locally after
 * parsing, while the rest stay as received.
 */
data class Discuss(
    @SerializedName("customerId")
    val customerId: String?,
    @SerializedName("discussContent")
    val discussContent: String?,
    @SerializedName("createTime")
    val discussCreateTime: String?,
    @SerializedName("discussionId")
    val discussionId: String?,
    @SerializedName("isDeleted")
    val isDeleted: String?,
    @SerializedName("isEdited")
    val isEdited: String?,
    @SerializedName("isHide")
    val isHide: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("profileImage")
    val profileImage: String?,
    @SerializedName("questionId")
    val questionId: String?,
    @SerializedName("totalLike")
    var totalLike: String?,
    @SerializedName("isLiked")
    var isLike: String?
)
