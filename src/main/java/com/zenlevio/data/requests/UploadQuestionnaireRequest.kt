/*
 * Wraps UploadQuestionData under a top-level "data" key for Gson serialization.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class UploadQuestionnaireRequest(
    @SerializedName("data")
    val data: UploadQuestionData?
)
