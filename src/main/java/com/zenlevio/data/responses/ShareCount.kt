/*
 * Gson-mapped wrapper for a single nullable shareCount string read from JSON.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class ShareCount(
    @SerializedName("shareCount")
    val shareCount : String?
)
