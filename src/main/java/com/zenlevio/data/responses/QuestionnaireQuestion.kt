/*
 * Holds a nullable title and a nullable list of content items parsed by Gson.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class QuestionnaireQuestion(
    @SerializedName("content")
    val content: List<Content>?,
    @SerializedName("title")
    val title: String?
)
