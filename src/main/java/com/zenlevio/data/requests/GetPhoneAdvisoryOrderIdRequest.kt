/*
 * Holds the fields of a phone advisory order request, which Gson serializes under the listed JSON
 * keys.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null String; lindId is written as LINEId and weChatId as weChat, so those
 * keys differ from the property names.
 */
data class  GetPhoneAdvisoryOrderIdRequest(
    @SerializedName("advisoryContent")
    val advisoryContent: String,
    @SerializedName("checkTime")
    val checkTime: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("LINEId")
    val lindId: String,
    @SerializedName("weChat")
    val weChatId: String,
    @SerializedName("exchangeCode")
    val exchangeCode: String,
    @SerializedName("thirdPartyCouponCode")
    val thirdPartyCouponCode: String,
    @SerializedName("phoneAdvisoryType")
    val phoneAdvisoryType: String,
    @SerializedName("thirdPartyData")
    val thirdPartyData: String
)
