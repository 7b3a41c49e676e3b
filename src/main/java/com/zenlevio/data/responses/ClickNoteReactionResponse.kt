/*
 * Gson-mapped reply to a note reaction click, naming the affected note.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * The JSON key success_Code is read into successCode, and every field is nullable.
 */
data class ClickNoteReactionResponse(
       @SerializedName("exception")
       val exception : String?,
       @SerializedName("message")
       val message : String?,
       @SerializedName("noteId")
       val noteId : String?,
       @SerializedName("success_Code")
       val successCode : String?
)
