/*
 * Pairs a file id with its URL for Gson decoding.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "URL" fills the property uRL.
 */
data class FileURLArray(
    @SerializedName("URL")
    val uRL: String,
    @SerializedName("fileId")
    val fileId: String
)
