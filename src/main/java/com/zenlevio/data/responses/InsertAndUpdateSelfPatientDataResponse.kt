/*
 * Gson maps a reply's exception, message and success_Code keys into non-null String properties.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class InsertAndUpdateSelfPatientDataResponse(
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("success_Code")
    val successCode: String
)
