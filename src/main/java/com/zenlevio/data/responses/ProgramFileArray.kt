package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

// 病歷檔名稱
data class ProgramFileArray (
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("updateDate") val updateDate: String?
)
