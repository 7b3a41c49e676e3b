/*
 * Nullable Gson payload of questionnaire questions, a time ID, a star value and a comment.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName
import com.zenlevio.data.responses.QuestionnaireQuestion

/**
 * Gson writes starVaiue under the key starValue.
 */
data class UploadQuestionData(
    @SerializedName("question")
    val question: List<QuestionnaireQuestion>?,
    @SerializedName("requirementListTimeID")
    val requirementListTimeID: String?,
    @SerializedName("starValue")
    val starVaiue: String?,
    @SerializedName("userComment")
    val userComment: String?
)
