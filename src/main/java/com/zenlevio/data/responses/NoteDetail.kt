/*
 * Gson parses the note text, date and id plus lists of NoteImage and NoteReaction, and every
 * field, including each list, may be null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class NoteDetail(
    @SerializedName("noteContent")
    val noteContent: String?,
    @SerializedName("noteDate")
    val noteDate: String?,
    @SerializedName("noteId")
    val noteId: String?,
    @SerializedName("noteImages")
    val noteImages: List<NoteImage>?,
    @SerializedName("noteReactions")
    val noteReactions: List<NoteReaction>?,
    @SerializedName("watchUserAlreadyReaction")
    val watchUserAlreadyReaction: String?
)
