/*
 * Gson writes both string IDs under the JSON keys "noteId" and "watchUserId".
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetNoteDetailRequest(
    @SerializedName("noteId")
    val noteId: String,
    @SerializedName("watchUserId")
    val watchUserId: String
)
