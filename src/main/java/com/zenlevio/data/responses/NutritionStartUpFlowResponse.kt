/*
 * Gson envelope for the start-up flow reply. The code, exception, message and result fields are
 * nullable strings, and data nests NutritionStartUpFinishData.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class NutritionStartUpFlowResponse(

    @SerializedName("code")
    val code: String?,

    @SerializedName("data")
    val data: NutritionStartUpFinishData?,

    @SerializedName("exception")
    val exception: String?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("result")
    val result: String?


)
