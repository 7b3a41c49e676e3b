/*
 * Holds one doctor entry of a division list as read by Gson, each property filled from the JSON
 * key named in its SerializedName annotation.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Counts, prices and rating are all typed String, so callers must parse them before comparing or
 * summing; only actionData is a nested object.
 */
data class DrDivisionList(
    @SerializedName("articleNum")
    val articleNum: String,
    @SerializedName("answerCountNum")
    val answerCountNum: String,
    @SerializedName("secondOpinionPrice")
    val secondOpinionPrice: String,
    @SerializedName("rating")
    val rating: String,
    @SerializedName("likeCount")
    val likeCount: String,
    @SerializedName("division")
    val division: String,
    @SerializedName("docName")
    val docName: String,
    @SerializedName("videoPrice")
    val videoPrice: String,
    @SerializedName("answerCount")
    val answerCount: String,
    @SerializedName("viewUrl")
    val viewUrl: String,
    @SerializedName("actionData")
    val actionData: DrDivisionActionData,
    @SerializedName("specialistIn")
    val specialistIn: String,
    @SerializedName("qaPrice")
    val qaPrice: String,
    @SerializedName("hospital")
    val hospital: String
)
