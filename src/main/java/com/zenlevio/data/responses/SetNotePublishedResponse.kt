/*
 * Gson-mapped response carrying exception, message and noteId strings; the JSON key success_Code
 * is read into successCode.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class SetNotePublishedResponse(
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("noteId")
    val noteId: String?,
    @SerializedName("success_Code")
    val successCode: String?
)
