/*
 * Wraps a single non-nullable question id read from the JSON key questionId.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class QuestionId(
    @SerializedName("questionId")
    val questionId: String
)
