/*
 * Gson model for a detail response, pairing question details with two file lists.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * The property answerArray reads the JSON key "answerFileArray", not a key of its own name.
 */
data class Detail(
    @SerializedName("fileArray")
    val fileArray: List<FileArray>,
    @SerializedName("nutritionQuestionDetail")
    val nutritionQuestionDetail: NutritionQuestionDetail,
    @SerializedName("answerFileArray")
    val answerArray: List<FileArray>
)
