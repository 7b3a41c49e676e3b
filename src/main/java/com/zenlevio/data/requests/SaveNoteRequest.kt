/*
 * Gson request body that saves a note made of image strings, text content and an Int userPublished
 * value.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class SaveNoteRequest(
    @SerializedName("images") val images: List<String>,
    @SerializedName("noteContent") val noteContent: String,
    @SerializedName("userPublished") val userPublished: Int
)
