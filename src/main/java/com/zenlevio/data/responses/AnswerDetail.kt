/*
 * Gson model of an answer detail response: detail entries, two actions and optional strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Gson bypasses Kotlin null checks, so a missing questionListAction or askAction key leaves these
 * non-null fields null.
 */
data class AnswerDetail(
    @SerializedName("dataArray")
    val dataArray: List<DetailArray>?,
    @SerializedName("questionListAction")
    val questionAction: QuestionAction,
    @SerializedName("askAction")//点击以后调咨询
    val askAction: AskAction,
    @SerializedName("shareUrl")
    val shareUrl: String?,
    @SerializedName("askUrl")
    val askUrl: String?,
    @SerializedName("answerEnable")
    val answerEnable: String?,
)
