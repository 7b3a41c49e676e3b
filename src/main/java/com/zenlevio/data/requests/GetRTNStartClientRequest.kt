/*
 * Groups nested recording, file and storage configs with a token for Gson serialization.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

/**
 * Only recordingConfig is non-null; the other three fields may be null.
 */
data class GetRTNStartClientRequest(
    @SerializedName("recordingConfig")
    val recordingConfig: GetRTNStartRecordingConfig,
    @SerializedName("recordingFileConfig")
    val recordingFileConfig: GetRTNStartRecordingFileConfig?,
    @SerializedName("storageConfig")
    val storageConfig: GetRTNStartStorageConfig?,
    @SerializedName("token")
    val token: String?
)
