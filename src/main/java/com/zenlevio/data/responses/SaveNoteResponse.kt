/*
 * Gson binds the key success_Code to successCode only on a case-sensitive match; noteId arrives as
 * a string, not a number.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class SaveNoteResponse(
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("noteId")
    val noteId: String,
    @SerializedName("success_Code")
    val successCode: String
)
