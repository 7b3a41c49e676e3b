/*
 * Same envelope shape as the clinic list reply, but data carries a single clinic's details,
 * reached through data.clinicDetail.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetClinicDetailResponse(
    @field:SerializedName("code")
    val code: String,
    @field:SerializedName("data")
    val data: GetClinicDetail,
    @field:SerializedName("exception")
    val exception: String,
    @field:SerializedName("message")
    val message: String,
    @field:SerializedName("result")
    val result: String
)
