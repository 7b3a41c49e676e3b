/*
 * Gson fills each field from JSON, and likeCount and alreadyLiked are var so they can change after
 * parsing.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Changing likeCount or alreadyLiked also changes equals and hashCode.
 */
data class Note(
    @SerializedName("content")
    val content: String,
    @SerializedName("createDate")
    val createDate: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("likeCount")
    var likeCount: String,
    @SerializedName("alreadyLiked")
    var alreadyLiked: String
)
