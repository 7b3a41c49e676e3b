/*
 * Carries the query server state: status and mode strings, a slice start time, and a list of
 * GetRTNQueryFile entries.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetRTNQueryServerResponse(
    @SerializedName("fileList") val fileList: List<GetRTNQueryFile>,
    @SerializedName("fileListMode") val fileListMode: String,
    @SerializedName("sliceStartTime") val sliceStartTime: Long,
    @SerializedName("status") val status: String
)
