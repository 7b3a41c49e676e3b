/*
 * Pairs imgData with a requirementListTimeID; both are non-null strings that Gson writes under
 * matching keys.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class UploadCaregiverHandoverRecordImagesRequest(
    @SerializedName("imgData")
    val imgData: String,
    @SerializedName("requirementListTimeID")
    val requirementListTimeID: String
)
