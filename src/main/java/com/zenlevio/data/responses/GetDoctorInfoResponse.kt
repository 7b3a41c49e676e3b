/*
 * Doctor info envelope read by Gson; code is a String here, and data wraps the doctor list.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetDoctorInfoResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("data")
    val data: GetDoctorInfoData,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: String
)
