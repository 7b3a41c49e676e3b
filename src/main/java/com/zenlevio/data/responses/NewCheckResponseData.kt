/*
 * Gson maps the JSON field result to one nullable string.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class NewCheckResponseData(
    @SerializedName("result")
    val result: String?
)
