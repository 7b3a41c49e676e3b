/*
 * Gson model of a server reply carrying a list of GetRTNStopFile entries with file-list-mode and
 * uploading-status strings, keyed by the companion constants.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetRTNStopServerResponse(
    @SerializedName(FILE_LIST)
    val fileList: List<GetRTNStopFile>,
    @SerializedName(FILE_LIST_MODE)
    val fileListMode: String,
    @SerializedName(UPLOADING_STATUS)
    val uploadingStatus: String
) {
    companion object {
        const val FILE_LIST = "fileList"
        const val FILE_LIST_MODE = "fileListMode"
        const val UPLOADING_STATUS = "uploadingStatus"
    }
}
