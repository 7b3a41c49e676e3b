/*
 * Gson model of a note image; absent JSON keys leave fields null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class NoteImage(
    @SerializedName("createdate")
    val createdate: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("path")
    val path: String?
)
