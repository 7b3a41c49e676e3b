/*
 * Request body bundling a code id, free text, line, doctor and contact ids, and a list of time
 * options. Every field is nullable, so callers may send any subset.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class ExchangePersonalHealthProgramServiceRequest(
    @SerializedName("codeId")
    val codeId: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("lineId")
    val lineId: String?,
    @SerializedName("doctorId")
    val doctorId: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("timeOptionList")
    val timeOptionList: List<TimeOption>?,
    @SerializedName("wechatId")
    val wechatId: String?
)
