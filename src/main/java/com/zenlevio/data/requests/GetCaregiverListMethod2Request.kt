/*
 * Request body carrying a nullable requirementListID string, written by Gson under that key.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetCaregiverListMethod2Request(
    @SerializedName("requirementListID")
    val requirementListID: String?,
)
