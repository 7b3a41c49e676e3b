/*
 * Describes one recommended doctor as read from JSON, with prices, counts, hospital, languages,
 * nested expert items and an action.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * The keys keep the JSON's own casing, such as MyRate_Count beside videoPrice. Counts, prices and
 * flags such as CanBeAssigned are typed as strings. Only expertItem and action have non-null
 * types.
 */
data class RecommendDoc (

	@SerializedName("ArticleNum") val articleNum : String?,
	@SerializedName("AssignPrice") val assignPrice : String?,
	@SerializedName("Avatar") val avatar : String?,
	@SerializedName("CanBeAssigned") val canBeAssigned : String?,
	@SerializedName("Division") val division : String?,
	@SerializedName("DocName") val docName : String?,
	@SerializedName("ExpertItem") val expertItem : List<ExpertItem>,
	@SerializedName("Hospital") val hospital : String?,
	@SerializedName("MyPresent_Count") val myPresentCount : String?,
	@SerializedName("MyRate_Count") val myRateCount : String?,
	@SerializedName("MyRate_TotalNum") val myRateTotalNum : String?,
	@SerializedName("QA_ReplyCount") val qAReplyCount : String?,
	@SerializedName("UserID") val userID : String?,
	@SerializedName("VideoEnable") val videoEnable : String?,
	@SerializedName("videoPrice") val videoPrice : String?,
	@SerializedName("action")    val action: DiscussionAction,
	@SerializedName("Languages") val languages : String?
)
