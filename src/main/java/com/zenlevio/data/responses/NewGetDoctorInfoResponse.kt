/*
 * Wraps a NewGetDoctorInfo payload in data beside string status fields, all nullable so a reply
 * lacking any key still parses.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class NewGetDoctorInfoResponse(
    @field:SerializedName("code")
    val code: String?,

    @field:SerializedName("data")
    val data: NewGetDoctorInfo?,

    @field:SerializedName("exception")
    val exception: String?,

    @field:SerializedName("message")
    val message: String?,

    @field:SerializedName("result")
    val result: String?
)
