/*
 * Holds noteId, reactionId and userId, all nullable, under JSON keys matching the property names.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class ClickNoteReactionRequest (
    @SerializedName("noteId")
    val noteId: String?,
    @SerializedName("reactionId")
    val reactionId: String?,
    @SerializedName("userId")
    val userId: String?
)
