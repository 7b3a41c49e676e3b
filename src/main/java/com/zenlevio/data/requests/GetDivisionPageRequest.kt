/*
 * Request that takes no arguments; the annotation fixes its JSON key to the property name.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetDivisionPageRequest(
    @SerializedName("none")
    val none: String = ""
)
