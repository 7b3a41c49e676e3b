/*
 * Holds a single nullable requirementListTimeID, which is serialized under that same key.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class CaregiverCheckUploadHandoverRecordRequest(
    @SerializedName("requirementListTimeID") val requirementListTimeID: String?
)
