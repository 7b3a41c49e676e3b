/*
 * Wraps a single option ID as one JSON object for Gson serialization.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class UploadNutritionQuestionResultArray(
    @SerializedName("optionId")
    val optionId: String
)
