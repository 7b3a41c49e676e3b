/*
 * Holds one advisory expert record as Gson reads it from JSON, with each property bound to its
 * JSON key through @SerializedName.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-nullable String, including the count, rating and experience values, and
 * the key QACount fills qACount.
 */
data class GetAdvisoryExpertList(
    @SerializedName("divisionName")
    val divisionName: String,
    @SerializedName("expertId")
    val expertId: String,
    @SerializedName("expertImage")
    val expertImage: String,
    @SerializedName("expertItem")
    val expertItem: String,
    @SerializedName("expertName")
    val expertName: String,
    @SerializedName("expertUrl")
    val expertUrl: String,
    @SerializedName("hospitalName")
    val hospitalName: String,
    @SerializedName("experience")
    val experience: String,
    @SerializedName("QACount")
    val qACount: String,
    @SerializedName("rating")
    val rating: String
)
