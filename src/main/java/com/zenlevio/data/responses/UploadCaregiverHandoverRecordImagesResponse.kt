/*
 * Gson-parsed reply that adds an image identifier, read from the JSON key imgID, to exception,
 * message and successCode.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class UploadCaregiverHandoverRecordImagesResponse(
    @SerializedName("exception") val exception: String,
    @SerializedName("imgID") val imgID: String,
    @SerializedName("message") val message: String,
    @SerializedName("success_Code") val successCode: String
)
