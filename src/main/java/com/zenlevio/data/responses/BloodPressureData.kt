/*
 * Maps one blood-pressure record from JSON through Gson, with sbp, dbp, hr and medication as
 * integers beside the same id, customer, type and timestamp fields that BloodOxygenData has.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * All twelve properties are nullable and have no defaults, so each key missing from the JSON
 * leaves its property null instead of failing the parse.
 */
data class BloodPressureData(
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("customer_app_id")
    val customerAppId: String?,
    @SerializedName("customer_id")
    val customerId: Int?,
    @SerializedName("dbp")
    val dbp: Int?,
    @SerializedName("hr")
    val hr: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("m_time")
    val mTime: String?,
    @SerializedName("measure_id")
    val measureId: String?,
    @SerializedName("medication")
    val medication: Int?,
    @SerializedName("sbp")
    val sbp: Int?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("updated_at")
    val updatedAt: String?
)
