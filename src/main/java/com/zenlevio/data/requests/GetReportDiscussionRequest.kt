/*
 * Forms a request body that carries one nullable discussion ID under the key discussionId.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetReportDiscussionRequest(
    @SerializedName("discussionId") val discussionId: String?
)
