/*
 * Holds one doctor's profile as Gson reads it from a JSON response, with each property bound to
 * the key named in its SerializedName annotation.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-nullable, and counts, prices and flags such as CanBeAssigned and
 * VideoEnable are stored as strings, so callers must convert them before doing arithmetic or
 * boolean checks.
 */
data class DoctorDetailData(
    @SerializedName("action")
    val action: Action,
    @SerializedName("ArticleNum")
    val articleNum: String,
    @SerializedName("AssignPrice")
    val assignPrice: String,
    @SerializedName("Avatar")
    val avatar: String,
    @SerializedName("CanBeAssigned")
    val canBeAssigned: String,
    @SerializedName("Division")
    val division: String,
    @SerializedName("DocName")
    val docName: String,
    @SerializedName("ExpertItem")
    val expertItem: List<ExpertItem>,
    @SerializedName("Hospital")
    val hospital: String,
    @SerializedName("Languages")
    val languages: String,
    @SerializedName("MyPresent_Count")
    val myPresentCount: String,
    @SerializedName("MyRate_Count")
    val myRateCount: String,
    @SerializedName("MyRate_TotalNum")
    val myRateTotalNum: String,
    @SerializedName("QA_ReplyCount")
    val qAReplyCount: String,
    @SerializedName("UserID")
    val userID: String,
    @SerializedName("VideoEnable")
    val videoEnable: String,
    @SerializedName("videoPrice")
    val videoPrice: String,
    @SerializedName("Experience")
    val experience: List<Experience>
)
