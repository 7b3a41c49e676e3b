/*
 * Carries exception and message text plus a status string, which Gson fills from the JSON key
 * success_Code into successCode.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class DeleteCaregiverHandoverRecordImagesResponse(
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("success_Code")
    val successCode: String
)
