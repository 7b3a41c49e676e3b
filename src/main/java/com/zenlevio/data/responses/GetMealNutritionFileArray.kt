/*
 * Holds one meal nutrition file entry read by Gson: its name, link and identifier.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetMealNutritionFileArray(
    @SerializedName("fileName")
    val fileName: String,

    @SerializedName("url")
    val url: String = "",

    @SerializedName("fileId")
    val fileId: String
)
