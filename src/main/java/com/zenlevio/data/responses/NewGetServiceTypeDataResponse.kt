package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

//取得服務項目資訊
data class NewGetServiceTypeDataResponse(

    @field:SerializedName("exception")
    val exception: String?,

    @field:SerializedName("message")
    val message: String?,

    @field:SerializedName("result")
    val result: List<NewServiceData>,

    @field:SerializedName("success_Code")
    val successCode: String?
)
