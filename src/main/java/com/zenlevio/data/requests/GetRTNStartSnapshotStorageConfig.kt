/*
 * Carries snapshot storage settings as one immutable value that Gson writes as a JSON object under
 * the annotated keys.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null, and fileNamePrefix serializes as a JSON array of strings.
 */
data class GetRTNStartSnapshotStorageConfig(
    @SerializedName("accessKey")
    val accessKey: String,
    @SerializedName("bucket") // your storage bucket name
    val bucket: String,

    @SerializedName("fileNamePrefix")
    val fileNamePrefix: List<String>,
    @SerializedName("region")
    val region: Int,
    @SerializedName("secretKey") // your storage password
    val secretKey: String,
    @SerializedName("vendor")
    val vendor: Int

    )
