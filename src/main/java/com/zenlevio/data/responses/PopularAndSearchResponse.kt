/*
 * Gson envelope around DataValues that reads the JSON key success_Code into successCode; Gson can
 * leave these non-null fields null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class PopularAndSearchResponse(
    @SerializedName("dataValues")
    val dataValues: DataValues,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("success_Code")
    val successCode: String
)
