/*
 * Holds the detail payload of one advisory as Gson parses it, with each property bound to the JSON
 * key named in its SerializedName annotation. Times, status and IDs all arrive as strings, and
 * images, selected experts and time options come as nested lists of other response types.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * The key LINEId differs in case from the property lineId, so the annotation, not the Kotlin name,
 * must match the server's JSON.
 */
data class GetAdvisoryDetailData(
    @SerializedName("advisoryContent")
    val advisoryContent: String,
    @SerializedName("advisoryTime")
    val advisoryTime: String,
    @SerializedName("advisoryUnixTime")
    val advisoryUnixTime: String,
    @SerializedName("finishUnixTime")
    val finishUnixTime: String,
    @SerializedName("createDate")
    val createDate: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("imgList")
    val imgList: List<GetAdvisoryFileDetail>,
    @SerializedName("name")
    val name: String,
    @SerializedName("selectExpertList")
    val selectExpertList: List<GetAdvisoryExpertList>,
    @SerializedName("serverUnixTime")
    val serverUnixTime: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("timeOptionList")
    val timeOptionList: List<TimeOption> = emptyList(),
    @SerializedName("customerRemarks")
    val customerRemarks: String,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("LINEId")
    val lineId: String,
    @SerializedName("weChatId")
    val wechatId: String,
    @SerializedName("phoneAdvisoryType")
    val phoneAdvisoryType: PhoneAdvisoryType,
    @SerializedName("roomUrl")
    val roomUrl: String,
)
