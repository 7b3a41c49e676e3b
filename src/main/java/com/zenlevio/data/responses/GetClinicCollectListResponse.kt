/*
 * Envelope for the clinic list reply, where four plain strings (code, exception, message, result)
 * sit beside the clinics nested at data.clinicList.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetClinicCollectListResponse(
    @field:SerializedName("code")
    val code: String,
    @field:SerializedName("data")
    val data: GetClinicCollectListData,
    @field:SerializedName("exception")
    val exception: String,
    @field:SerializedName("message")
    val message: String,
    @field:SerializedName("result")
    val result: String
)
