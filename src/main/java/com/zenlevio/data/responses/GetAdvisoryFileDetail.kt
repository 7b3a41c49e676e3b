/*
 * Carries one advisory file's name and address; the JSON key fileUrl fills fileUri.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetAdvisoryFileDetail(
    @SerializedName("fileUrl")
    val fileUri: String,
    @SerializedName("fileName")
    val fileName: String
)
