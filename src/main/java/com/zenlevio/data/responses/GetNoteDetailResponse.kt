/*
 * Wraps a note-detail reply in which every property is nullable, so Gson leaves any missing key,
 * noteDetail included, as null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetNoteDetailResponse (
    @SerializedName("exception") val exception: String?,
    @SerializedName("message")  val message : String?
        ,@SerializedName ("noteDetail"   ) val noteDetail  : NoteDetail?,
    @SerializedName("success_Code")  val successCode : String?
        ,@SerializedName ("userId"       ) val userId      : String?,
)
