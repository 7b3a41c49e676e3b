/*
 * Gson parses each nullable field from its JSON key, with action nested as an Action, and missing
 * keys stay null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class NoteData(
    @SerializedName("action")
    val action: Action?,
    @SerializedName("caregiverAvatar")
    val caregiverAvatar: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("name")
    val name: String?
)
