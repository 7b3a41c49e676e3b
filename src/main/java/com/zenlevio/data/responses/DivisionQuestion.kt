/*
 * Gson model for a question within a division. Every field, including hotCount and createTime, is
 * a nullable string, so any numeric or time use needs parsing first.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class DivisionQuestion(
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
