/*
 * Gson model for a reply listing the user's own notes along with status text.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Only noteId and notes are nullable, and notes defaults to an empty list.
 */
data class GetOwnNoteListResponse(
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("noteId")
    val noteId: String?,
    @SerializedName("notes")
    val notes: List<Note>? = emptyList(),
    @SerializedName("success_Code")
    val successCode: String,
)
