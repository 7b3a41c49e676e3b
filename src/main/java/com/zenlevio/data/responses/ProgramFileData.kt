/*
 * Wraps the fileArray list of ProgramFileArray entries read by Gson.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * The list is null when the JSON lacks fileArray.
 */
data class ProgramFileData (
    // 病歷檔名稱列表
    @SerializedName("fileArray") val fileArray: List<ProgramFileArray>?
)
