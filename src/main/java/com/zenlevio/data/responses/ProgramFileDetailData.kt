package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

// 病歷檔內容
data class ProgramFileDetailData (
    @SerializedName("fileDetail") val fileDetail: FileDetail?
)
