/*
 * Sends a list of NutritionLabelArr items under nutritionLabelArray, so several labels go in one
 * request.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName
import com.zenlevio.data.responses.NutritionLabelArr

data class DeleteLabelRecordRequest(
    @SerializedName("nutritionLabelArray")
    val nutritionLabelArray: List<NutritionLabelArr>
)
