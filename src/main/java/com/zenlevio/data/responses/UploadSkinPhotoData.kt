/*
 * Carries the single resultId string nested under the data key of UploadSkinPhotoResponse.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class UploadSkinPhotoData(

    @SerializedName("resultId")
    val resultId: String
)
