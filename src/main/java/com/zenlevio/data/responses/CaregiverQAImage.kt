/*
 * Gson-mapped Q&A image: a URL and the action data attached to it.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class CaregiverQAImage(
    @SerializedName("actionData")
    val actionData: ActionData,
    @SerializedName("url")
    val url: String
)
