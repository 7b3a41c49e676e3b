/*
 * Holds one order entry that Gson fills from JSON, mapping each key named in @SerializedName to
 * its property, including a nested MedActionData object.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName
import com.zenlevio.data.normal.MedActionData

/**
 * Every property is nullable, so a key missing from the response leaves null instead of failing;
 * times and serviceItemData stay raw strings with no parsing here.
 */
data class OrderItem(
    @SerializedName("actionData")
    val actionData: MedActionData?,
    @SerializedName("caregiverID")
    val caregiverID: String?,
    @SerializedName("caregiverName")
    val caregiverName: String?,
    @SerializedName("requireListTimeID")
    val requireListTimeID: String?,
    @SerializedName("checkStatus")
    val checkStatus: String?,
    @SerializedName("endTime")
    val endTime: String?,
    @SerializedName("orderTime")
    val orderTime: String?,
    @SerializedName("mergeTime")
    val mergeTime : String?,
    @SerializedName("orderType")
    val orderType: String?,
    @SerializedName("profileImage")
    val profileImage: String?,
    @SerializedName("requireID")
    val requireID: String?,
    @SerializedName("serviceItemData")
    val serviceItemData: String?,
    @SerializedName("startTime")
    val startTime: String?
)
