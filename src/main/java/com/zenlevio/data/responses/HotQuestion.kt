/*
 * Gson target for one hot question, holding its id, title, creator, anonymous name, creation time,
 * division and hot count.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * All of these fields are nullable strings, including hotCount and createTime, so ordering by
 * count or time needs a conversion first.
 */
data class HotQuestion(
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
    val title: String?
)
