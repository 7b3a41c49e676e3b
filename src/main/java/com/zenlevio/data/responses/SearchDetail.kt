/*
 * Gson fills three nullable strings; serviceDate stays raw text, so callers must parse any date
 * themselves.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class SearchDetail(
    @SerializedName("address")
    val address: String?,
    @SerializedName("serviceDate")
    val serviceDate: String?,
    @SerializedName("serviceItem")
    val serviceItem: String?
)
