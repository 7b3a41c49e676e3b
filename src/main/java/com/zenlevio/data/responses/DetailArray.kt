/*
 * Holds one parsed JSON detail record, with each property bound to its JSON key by Gson's
 * SerializedName. Numbers, dates and yes/no flags all arrive as nullable strings, so callers must
 * parse and null-check them themselves. Nested objects and lists map onto their own response
 * types. Because every parameter has a default, Kotlin also gives the class a no-argument
 * constructor, so Gson can build it when keys are missing.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Gson binds by the annotated key, not the Kotlin name: isSelAsk is read from "isSelfAsk" and
 * adArray from "dataArray". A key that is absent keeps its default, so donateItemArray is an empty
 * list and every other property is null. likeCount and isLike are var, so a caller can change them
 * after parsing.
 */
data class DetailArray(
    @SerializedName("answerId") val answerId: String? = null,
    @SerializedName("browseCount") val browseCount: String? = null,
    @SerializedName("canShowAskAgain") val canShowAskAgain: String? = null,
    @SerializedName("canShowPhoto") val canShowPhoto: String? = null,
    @SerializedName("commentCount") val commentCount: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("likeCount") var likeCount: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("photos") val photos: List<PhotoArray>? = null,
    @SerializedName("questionId") val questionId: String? = null,
    @SerializedName("recommendDivisions") val recommendDivisions: DivisionArray? = null,
    @SerializedName("recommendExperts") val recommendExperts: ExpertArray? = null,
    @SerializedName("recommendFunctionItems") val recommendFunctionItems: FunctionItemsArray? = null,
    @SerializedName("recommendHealthRecord") val recommendHealthRecord: HealthRecordArray? = null,
    @SerializedName("shareCount") val shareCount: String? = null,
    @SerializedName("shareUrl") val shareUrl: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("type") val type: String? = null,

    @SerializedName("isSelfAsk") val isSelAsk: String? = null,
    @SerializedName("isComment") val isComment: String? = null,
    @SerializedName("isDonate") val isDonate: String? = null,
    @SerializedName("isLike") var isLike: String? = null,

    @SerializedName("commentDate") val commentDate: String? = null,
    @SerializedName("commentDescription") val commentDescription: String? = null,
    @SerializedName("comment") val comment: String? = null,
    @SerializedName("commentRate") val commentRate: String? = null,
    @SerializedName("dataArray") val adArray: List<AdDetail>? = null,
    @SerializedName("assignAsk") val assignAsk: AssignAsk? = null,
    @SerializedName("videoAsk") val videoAsk: VideoAsk? = null,
    @SerializedName("doctorId") val doctorId: String? = null,
    @SerializedName("donateDate") val donateDate: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("donateItemArray") val donateItemArray: List<DonateItem> = emptyList(),
    @SerializedName("isAssign") val isAssign: String? = null,
    @SerializedName("alreadyAskAgain") val alreadyAskAgain: String? = null,
    @SerializedName("questionCount") val questionCount: String? = null,
    @SerializedName("action") val action: Action? = null,
    @SerializedName("hotLevel") val hotLevel: String? = null
)
