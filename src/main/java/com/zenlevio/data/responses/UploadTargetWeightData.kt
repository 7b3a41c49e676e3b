/*
 * Both calorie figures arrive as strings, so any arithmetic on them needs parsing first.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class UploadTargetWeightData (

    @SerializedName("calorieslegal")
    val calorieslegal: String,

    @SerializedName("keepCalories")
    val keepCalories: String
)
