/*
 * Wraps a caregiver handover record under the "data" key, alongside the requirement-list time ID
 * it belongs to.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName
import com.zenlevio.data.responses.CaregiverHandoverRecordResult

data class UpdateCaregiverHandoverRecordRequest(
    @SerializedName("requirementListTimeID")
    val requirementListTimeID: String,
    @SerializedName("data")
    val data: CaregiverHandoverRecordResult
)
