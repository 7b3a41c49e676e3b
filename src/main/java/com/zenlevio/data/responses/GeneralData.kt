/*
 * Gson fills this class from a JSON object, one property per matching SerializedName key,
 * including a nested block list.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GeneralData(
    @SerializedName("column")
    val column: String,
    @SerializedName("firstTitle")
    val firstTitle: String,
    @SerializedName("firstTitleID")
    val firstTitleId: String,
    @SerializedName("secondBlockData")
    val secondBlockData: List<SecondBlockData>
)
