/*
 * Holds storage settings for a start request, which Gson serializes under the annotated keys.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

/**
 * Its keys and types match GetRTNStartSnapshotStorageConfig field for field, but the two types are
 * not interchangeable.
 */
data class GetRTNStartStorageConfig(
    @SerializedName("accessKey")
    val accessKey: String,
    @SerializedName("bucket")
    val bucket: String,
    @SerializedName("fileNamePrefix")
    val fileNamePrefix: List<String>,
    @SerializedName("region")
    val region: Int,
    @SerializedName("secretKey")
    val secretKey: String,
    @SerializedName("vendor")
    val vendor: Int

)
