/*
 * Describes one wound for Gson: its category and position, each as an id and name pair, a list of
 * WoundOutward entries, and a size kept as text.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class PatientWound(
    @SerializedName("woundCategoryID")
    val woundCategoryID: String,
    @SerializedName("woundCategoryName")
    val woundCategoryName: String,
    @SerializedName("woundOutward")
    val woundOutward: List<WoundOutward>,
    @SerializedName("woundPositionID")
    val woundPositionID: String,
    @SerializedName("woundPositionName")
    val woundPositionName: String,
    @SerializedName("woundSize")
    val woundSize: String
)
