/*
 * Holds a list of VideoFile items read from the JSON key files.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName
import com.zenlevio.data.normal.VideoFile

data class GetUploadedImagesData(
    @SerializedName("files") val files: List<VideoFile>
)
