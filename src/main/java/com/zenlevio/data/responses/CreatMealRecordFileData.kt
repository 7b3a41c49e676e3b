/*
 * Gson model for the response's data object, holding one fileName string.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class CreatMealRecordFileData(
    @SerializedName("fileName")
    val fileName: String
)
