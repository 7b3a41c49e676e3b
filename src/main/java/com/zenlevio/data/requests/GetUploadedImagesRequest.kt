/*
 * Sends a required outpatient id plus showPreUpload, which is typed as a string.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetUploadedImagesRequest(
    @SerializedName("outpatientId") val outpatientId: String,
    @SerializedName("showPreUpload") val showPreUpload: String // false
)
