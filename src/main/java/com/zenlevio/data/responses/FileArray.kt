/*
 * Same single-field shape as File, mapping "fileName" into a non-null string.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class FileArray(
    @SerializedName("fileName") val fileName: String
)
