/*
 * Holds one nullable questionId, written under the JSON key questionId.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetQuestionDiscussingListRequest(
    @SerializedName("questionId")
    val questionId: String?
)
