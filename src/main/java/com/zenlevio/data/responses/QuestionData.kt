/*
 * Wraps the value under the JSON key question in a single field.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class QuestionData(
    @SerializedName("question")
    val question: DetailArray
)
