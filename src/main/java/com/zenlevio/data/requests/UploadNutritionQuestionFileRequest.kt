/*
 * Ties encoded file data and its extension to a customerId and a questionId; here customerId is a
 * String, while the basic-information and daily-activity requests use an Int.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class UploadNutritionQuestionFileRequest(
    /*base64 編碼圖片(data) */
    @SerializedName("base64data")
    val base64data: String,
    @SerializedName("customerId")
    val customerId: String,
    /*檔案類型*/
    @SerializedName("fileExtension")
    val fileExtension: String,
    @SerializedName("questionId")
    val questionId: String
)
