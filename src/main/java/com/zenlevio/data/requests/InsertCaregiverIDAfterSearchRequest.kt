/*
 * Request body that links a caregiver ID to a requirement list ID after a search.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class InsertCaregiverIDAfterSearchRequest(
    @SerializedName("caregiverID")
    val caregiverID: String?,
    @SerializedName("requirementListID")
    val requirementListID: String?
)
