/*
 * Gson model of one shortcut holding a title, an image URL and its action data.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class MainPageV2Shortcut(
    @SerializedName("actionData")
    val actionData: ActionData,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("title")
    val title: String
)
