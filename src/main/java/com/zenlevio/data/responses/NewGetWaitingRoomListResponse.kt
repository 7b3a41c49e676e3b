package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

//取得候診燈號
data class NewGetWaitingRoomListResponse(

    @field:SerializedName("code")
    val code: String?,

    @field:SerializedName("data")
    val data: NewGetWaitingRoomListData,

    @field:SerializedName("exception")
    val exception: String?,

    @field:SerializedName("message")
    val message: String?,

    @field:SerializedName("result")
    val result: String?
)
