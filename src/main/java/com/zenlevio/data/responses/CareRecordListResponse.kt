/*
 * Wraps a Gson-parsed reply as status fields plus a list of RecordListResult entries.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * result can be null as well as empty, and successCode reads the key success_Code with its exact
 * casing.
 */
data class CareRecordListResponse(
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: List<RecordListResult>?,
    @SerializedName("success_Code")
    val successCode: String?
)
