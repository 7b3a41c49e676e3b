/*
 * Pairs an id with a name, both nullable, under JSON keys with the same names.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class Service(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?
)
