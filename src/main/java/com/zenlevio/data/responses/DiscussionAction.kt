/*
 * Gson model for a discussion action, carrying its type and target as nullable strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class DiscussionAction(
    @SerializedName("actionType")
    val actionType: String?,
    @SerializedName("actionTarget")
    val actionTarget: String?
)
