/*
 * Holds the didFinish flag, which Gson parses as a nullable string rather than a boolean.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class NutritionStartUpFinishData(

    @SerializedName("didFinish")
    val didFinish: String?


)
