package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * 查看护工交接记录响应
 */
data class ShowCaregiverHandoverRecordResponse(
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: HandoverRecordResult?,
    @SerializedName("success_Code")
    val successCode: String?
)
