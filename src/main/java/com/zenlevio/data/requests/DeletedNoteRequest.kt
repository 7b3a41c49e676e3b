/*
 * Holds one nullable note ID as the JSON body for deleting a note.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class DeletedNoteRequest(
    @SerializedName("noteId")
    val noteId: String?,
)
