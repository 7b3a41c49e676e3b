/*
 * Carries the reply to a note edit: message, exception text, note id and success code.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * The key success_Code is mixed case; the annotation must match it exactly.
 */
data class EditNoteResponse(
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("noteId")
    val noteId: String?,
    @SerializedName("success_Code")
    val successCode: String?
)
