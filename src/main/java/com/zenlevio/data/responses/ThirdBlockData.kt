/*
 * Maps a JSON block of detail entries plus its title, title id, type and option type; woundSize is
 * var and detailData is a MutableList, so both can change after parsing.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class ThirdBlockData(
    @SerializedName("detailData")
    val detailData: MutableList<DetailData>,
    @SerializedName("thirdTitle")
    val thirdTitle: String,
    @SerializedName("thirdTitleID")
    val thirdTitleID: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("optionType")
    val optionType: String,
    @SerializedName("woundSize")
    var woundSize: String
)
