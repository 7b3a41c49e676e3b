/*
 * Request body carrying a required requirementListTimeID string, written by Gson under that key.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetCaregiverHandoverRecordRequest(
    @SerializedName("requirementListTimeID")
    val requirementListTimeID: String,
)
