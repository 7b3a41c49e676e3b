/*
 * Request body naming a single question by its id, serialized by Gson.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class QuestionDetailRequest(
    @SerializedName("questionId")
    val questionId: String
)
