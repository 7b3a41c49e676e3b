/*
 * Wraps the list found under the JSON key questionList as Question entries.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class QuestionList(
    @SerializedName("questionList")
    val questionList: List<Question>
)
