/*
 * Gson model of matched notes holding an action, a total count kept as text, and the note list.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class MatchNoteForm(
    @SerializedName("action")
    val action: Action?,
    @SerializedName("allCount")
    val allCount: String?,
    @SerializedName("notes")
    val notes: List<NoteData>?
)
