/*
 * Gson maps each JSON key to a nullable String field, so hotCount and questionId reach callers as
 * text and any missing key as null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class NewestQuestion(
    @SerializedName("anonymousName")
    val anonymousName: String?,
    @SerializedName("createBy")
    val createBy: String?,
    @SerializedName("createTime")
    val createTime: String?,
    @SerializedName("divisionName")
    val divisionName: String?,
    @SerializedName("hotCount")
    val hotCount: String?,
    @SerializedName("questionId")
    val questionId: String?,
    @SerializedName("title")
    val title: String?,
)
