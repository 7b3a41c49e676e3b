/*
 * Models the JSON reply to deleting a note, including a noteId.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable strings.
 */
data class DeletedNoteResponse(
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("noteId")
    val noteId: String?,
    @SerializedName("success_Code")
    val successCode: String?
)
