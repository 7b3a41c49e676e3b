/*
 * Holds one service entry of an order record as Gson parses it, each key matching its property
 * name; start, end, creation time and span stay raw strings, and status details nest in
 * OrderV2RecordsStatement.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these non-null properties without calling the constructor, so a key missing from the
 * JSON can leave null behind the Kotlin types.
 */
data class OrderV2RecordsService(
    @SerializedName("actionData")
    val actionData: ActionData,
    @SerializedName("caregiverToRequirementListId")
    val caregiverToRequirementListId: Int,
    @SerializedName("createDatetime")
    val createDatetime: String,
    @SerializedName("datetimeSpan")
    val datetimeSpan: String,
    @SerializedName("endDatetime")
    val endDatetime: String,
    @SerializedName("opposite")
    val opposite: OrderV2RecordsOpposite,
    @SerializedName("rate")
    val rate: Double,
    @SerializedName("requirementListId")
    val requirementListId: Int,
    @SerializedName("requirementListTimeId")
    val requirementListTimeId: Int,
    @SerializedName("serviceName")
    val serviceName: String,
    @SerializedName("serviceTypeId")
    val serviceTypeId: Int,
    @SerializedName("startDatetime")
    val startDatetime: String,
    @SerializedName("statement")
    val statement: OrderV2RecordsStatement
)
