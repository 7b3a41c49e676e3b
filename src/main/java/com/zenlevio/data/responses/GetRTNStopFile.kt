/*
 * Models one file entry of a stop reply, with the same fields and JSON keys as GetRTNQueryFile but
 * kept as a separate type.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetRTNStopFile(
    @SerializedName("filename") val filename: String,
    @SerializedName("isPlayable") val isPlayable: Boolean,
    @SerializedName("mixedAllUser") val mixedAllUser: Boolean,
    @SerializedName("sliceStartTime") val sliceStartTime: Long,
    @SerializedName("trackType") val trackType: String,
    @SerializedName("uid") val uid: String
)
