/*
 * Carries one comment entry decoded by Gson, where every field, the date included, is a nullable
 * string.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class Answer(
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("comment") val comment: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("name") val name: String?
)
