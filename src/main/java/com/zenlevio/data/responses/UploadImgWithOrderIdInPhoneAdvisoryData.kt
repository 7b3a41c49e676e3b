/*
 * Carries the single file name returned inside an image upload reply's data object.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class UploadImgWithOrderIdInPhoneAdvisoryData(
    @SerializedName("fileName")
    val fileName: String
)
