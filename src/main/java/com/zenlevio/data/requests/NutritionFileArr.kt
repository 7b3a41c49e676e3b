/*
 * Pairs a required file id and file name under matching JSON keys.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class NutritionFileArr(
    @SerializedName("fileId")
    val fileId: String,
    @SerializedName("fileName")
    val fileName: String
)
