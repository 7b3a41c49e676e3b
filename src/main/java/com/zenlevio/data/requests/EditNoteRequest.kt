/*
 * Holds note-edit fields, each mapped by Gson to a JSON key of the same name.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

/**
 * All five fields are nullable.
 */
data class EditNoteRequest(
    @SerializedName("imageNeedUpdated") val imageNeedUpdated: String?,
    @SerializedName("images") val images: List<String>?,
    @SerializedName("noteContent") val noteContent: String?,
    @SerializedName("noteId") val noteId: String?,
    @SerializedName("userPublished") val userPublished: Int?
)
