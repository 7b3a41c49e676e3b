/*
 * Sends one handover image ID as a JSON object with the key imgID.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class DeleteCaregiverHandoverRecordImagesRequest(
    @SerializedName("imgID")
    val imgID: String
)
