/*
 * Identifies the handover record to show by its requirementListTimeID, which may be null.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class ShowCaregiverHandoverRecordRequest(
    @SerializedName("requirementListTimeID")
    val requirementListTimeID: String?
)
