/*
 * Holds a target's id and name as read from JSON; both may be null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class Target(
    @SerializedName("targetId")
    val targetId: String?,
    @SerializedName("targetName")
    val targetName: String?
)
