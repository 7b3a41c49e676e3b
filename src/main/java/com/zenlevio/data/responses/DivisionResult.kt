/*
 * Gson model for a division result: a nullable id and name plus a nullable list of DetailData.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class DivisionResult(
    @SerializedName("divisionDetail")
    val divisionDetail: List<DetailData>?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?
)
