/*
 * Models one file entry of a query reply; Gson maps each camelCase JSON key, such as
 * sliceStartTime, onto the same-named Kotlin property.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetRTNQueryFile(
    @SerializedName("filename") val filename: String,
    @SerializedName("isPlayable") val isPlayable: Boolean,
    @SerializedName("mixedAllUser") val mixedAllUser: Boolean,
    @SerializedName("sliceStartTime") val sliceStartTime: Long,
    @SerializedName("trackType") val trackType: String,
    @SerializedName("uid") val uid: String
)
