/*
 * Models a reply whose data key lists clinic groups, with code, exception, message and result all
 * kept as strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class NewGetClinicCollectListResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("data")
    val data: List<NewGetClinicCollectListResponseData>,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: String
)
