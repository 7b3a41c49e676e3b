/*
 * One named menu entry with an image URL and a MenuAction, filled by Gson.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class SubGroup(
    @SerializedName("action")
    val action: MenuAction?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("name")
    val name: String?
)
