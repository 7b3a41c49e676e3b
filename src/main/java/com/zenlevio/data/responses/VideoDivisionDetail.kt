/*
 * Gson maps one doctor's JSON record onto these properties by their SerializedName keys; counts,
 * prices and the rating all stay nullable Strings, so callers must parse and null-check them.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * isChoose has no JSON key and is a var, so it can change after parsing; as a constructor property
 * it also counts in equals and hashCode.
 */
data class VideoDivisionDetail(
    @SerializedName("actionData")
    val actionData: ActionData?,
    @SerializedName("answerCount")
    val answerCount: String?,
    @SerializedName("answerCountNum")
    val answerCountNum: String?,
    @SerializedName("articleNum")
    val articleNum: String?,
    @SerializedName("division")
    val division: String?,
    @SerializedName("docID")
    val docID: String?,
    @SerializedName("docName")
    val docName: String?,
    @SerializedName("hospital")
    val hospital: String?,
    @SerializedName("likeCount")
    val likeCount: String?,
    @SerializedName("qaPrice")
    val qaPrice: String?,
    @SerializedName("rating")
    val rating: String?,
    @SerializedName("secondOpinionPrice")
    val secondOpinionPrice: String?,
    @SerializedName("specialistIn")
    val specialistIn: String?,
    @SerializedName("videoPrice")
    val videoPrice: String?,
    @SerializedName("viewUrl")
    val viewUrl: String?,
    var isChoose:Boolean=false,
)
