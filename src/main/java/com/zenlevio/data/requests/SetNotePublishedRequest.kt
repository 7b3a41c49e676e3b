/*
 * Asks to change a note's published flag; needPublish is typed as a String, so it is sent as a
 * JSON string rather than a boolean.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class SetNotePublishedRequest(
    @SerializedName("needPublish")
    val needPublish: String?,
    @SerializedName("noteId")
    val noteId: String?
)
