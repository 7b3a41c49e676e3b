/*
 * Gson maps one email handle record with its id, primary flag and type; every field may be null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class YahooEmailData(
    @SerializedName("handle")
    val handle: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("primary")
    val primary: Boolean?,
    @SerializedName("type")
    val type: String?
)
