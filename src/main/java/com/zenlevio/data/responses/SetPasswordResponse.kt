/*
 * Every parameter has a default, so JSON keys that are absent leave 0 or empty strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class SetPasswordResponse (
    @SerializedName("state_code")
    val stateCode: Int = 0,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("source")
    val source: String? = ""
)
