/*
 * Gson-mapped file entry holding only the name read from "fileName".
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class File(
    @SerializedName("fileName") val fileName: String
)
