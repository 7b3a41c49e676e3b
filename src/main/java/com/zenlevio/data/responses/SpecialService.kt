/*
 * Gson-decoded pair of a nullable string id and name.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class SpecialService(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?
)
