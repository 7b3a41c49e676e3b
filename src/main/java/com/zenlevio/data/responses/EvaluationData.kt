/*
 * Gson fills one evaluation record from JSON, binding each property to its annotated key.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable Strings, so absent keys give null; star arrives as text, not a number.
 */
data class EvaluationData(
    @SerializedName("createTime")
    val createTime: String?,
    @SerializedName("divisionName")
    val divisionName: String?,
    @SerializedName("evaluationContent")
    val evaluationContent: String?,
    @SerializedName("expertId")
    val expertId: String?,
    @SerializedName("expertName")
    val expertName: String?,
    @SerializedName("hospitalName")
    val hospitalName: String?,
    @SerializedName("star")
    val star: String?,
    @SerializedName("image")
    val image: String?
)
