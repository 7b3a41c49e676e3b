/*
 * Holds one discussion ID; the field is nullable, so the request can be built without one.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class DeleteQuestionDiscussingRequest(
    @SerializedName("discussionId")
    val discussionId: String?,
)
