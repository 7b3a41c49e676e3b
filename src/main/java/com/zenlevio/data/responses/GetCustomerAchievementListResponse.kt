/*
 * Wraps GetCustomerAchievementListData in a code, exception, message and result envelope where
 * every field is nullable.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "data" fills getCustomerAchievementListData, so the property can be renamed only if
 * the annotation keeps that key.
 */
data class GetCustomerAchievementListResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val getCustomerAchievementListData: GetCustomerAchievementListData?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?
)
