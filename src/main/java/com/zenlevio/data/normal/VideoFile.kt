package com.zenlevio.data.normal

import com.google.gson.annotations.SerializedName

/**
 * 视频文件实体类
 */
data class VideoFile(
    @SerializedName("id") val id: Int,
    @SerializedName("fileName") val fileName: String,
    @SerializedName("fileType") val fileType: String,
    @SerializedName("fileUrl") val fileUrl: String,
    @SerializedName("uploadDate") val uploadDate: String
)
