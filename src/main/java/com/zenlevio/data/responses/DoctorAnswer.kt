/*
 * Holds one question-and-answer entry as Gson maps it from JSON, with each value keyed by its
 * SerializedName string. Counts, dates and yes/no flags arrive as strings. Photos,
 * recommendations, and the assigned or video question come as nested objects, all of them
 * optional.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * isLike and likeCount are the only var properties, so they can be changed in place on an existing
 * instance while every other field stays read-only. isSelfAsk and doctorId are the only properties
 * with non-nullable types.
 */
data class DoctorAnswer(
    @SerializedName("assignAsk") val assignAsk: AssignAsk?, //指定問答信息
    @SerializedName("canShowAskAgain") val canShowAskAgain: String?, // "是否显示再次提问"
    @SerializedName("canShowPhoto") val canShowPhoto: String?, // "是否显示照片"
    @SerializedName("commentCount") val commentCount: String?, // "评论数"
    @SerializedName("content") val content: String?, // "问答内容"
    @SerializedName("date") val date: String?, // "创建时间"
    @SerializedName("image") val image: String?, // "图像信息"
    @SerializedName("isComment") val isComment: String?, // "是否可点击评论"
    @SerializedName("isDonate") val isDonate: String?, // "是否可感谢"
    @SerializedName("isLike") var isLike: String?,
    @SerializedName("likeCount") var likeCount: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("photos") val photos: List<PhotoArray>?, // "照片"
    @SerializedName("recommendDivisions") val recommendDivisions: DivisionArray?, // "推薦科室",
    @SerializedName("recommendExperts") val recommendExperts: ExpertArray?, // "推薦專家",
    @SerializedName("recommendFunctionItems") val recommendFunctionItems: FunctionItemsArray?, // "推薦功能項目",
    @SerializedName("recommendHealthRecord") val recommendHealthRecord: HealthRecordArray?, // "推薦健康記錄",
    @SerializedName("shareCount") val shareCount: String?, // "分享数"
    @SerializedName("shareUrl") val shareUrl: String?,
    @SerializedName("type") val type: String?, // "問答 or 影片"
    @SerializedName("videoAsk") val videoAsk: VideoAsk?, //影片問答信息
    @SerializedName("isSelfAsk") val isSelfAsk: String, // 是否是自己提出的問題
    @SerializedName("doctorId") val doctorId: String
)
