/*
 * Holds the output settings for a start request (width, height, frame rate, bitrate, background
 * color and layout), which Gson serializes as integers and one string.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetRTNStartTranscodingConfig(
    @SerializedName("backgroundColor")
    val backgroundColor: String,
    @SerializedName("bitrate")
    val bitrate: Int,
    @SerializedName("fps")
    val fps: Int,
    @SerializedName("height")
    val height: Int,
    @SerializedName("mixedVideoLayout")
    val mixedVideoLayout: Int,
    @SerializedName("width")
    val width: Int
)
