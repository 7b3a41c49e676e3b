/*
 * Gson model of one second-level JSON block: titles, a choose status, action data, and third-level
 * blocks both listed directly and grouped in selectThirdBlockData wrappers.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * The var fields can change after parsing, which also changes equals and hashCode.
 */
data class SecondBlockData(

        @SerializedName("actionData")
        val actionData: ActionData,

        @SerializedName("chooseStatus")
        var chooseStatus: String,

        @SerializedName("secondTitle")
        var secondTitle: String,

        @SerializedName("otherTitle")
        var otherTitle: String,

        @SerializedName("secondTitleID")
        val secondTitleID: String,

        @SerializedName("thirdBlockData")
        val thirdBlockData: List<ThirdBlockData>,

        @SerializedName("selectThirdBlockData")
        val selectThirdBlockData: List<SelectThirdBlockData>,

        @SerializedName("type")
        val type: String
)
