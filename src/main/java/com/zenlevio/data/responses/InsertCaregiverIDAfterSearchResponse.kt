/*
 * Gson fills nullable exception, message and success code strings from a reply, matching the
 * caregiver insert shape.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class InsertCaregiverIDAfterSearchResponse(
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success_Code")
    val successCode: String?
)
