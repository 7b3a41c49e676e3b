/*
 * Gson model of a note reaction; any missing JSON key leaves its field null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class NoteReaction(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("reactionUserId")
    val reactionUserId: String?
)
