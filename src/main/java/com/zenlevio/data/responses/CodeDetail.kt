/*
 * Holds one code entry that Gson reads from JSON. Every field is nullable, so any key missing from
 * the payload reads as null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class CodeDetail(
    @SerializedName("codeId")
    val codeId: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("goodsId")
    val goodsId: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("From")
    val from: String?,
    @SerializedName("instructions")
    val instructions: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("notice")
    val notice: String?,
    @SerializedName("exchangeType")
    val exchangeType: String?,
)
