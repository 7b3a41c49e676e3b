/*
 * Gson-mapped paged request with a division, page number, page size and query string, each
 * nullable and serialized under its own property name.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetMainQuestionsRequest(
    @SerializedName("division")
    val division: String?,
    @SerializedName("pageNumber")
    val pageNumber: Int?,
    @SerializedName("pageSize")
    val pageSize: Int?,
    @SerializedName("query")
    val query: String?
)
