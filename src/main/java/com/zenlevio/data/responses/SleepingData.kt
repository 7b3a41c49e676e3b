/*
 * Holds one sleep record decoded by Gson, which matches each snake_case JSON key to a property
 * through its SerializedName annotation.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so a missing key leaves null; the times stay raw strings and
 * sleepingHours is a Double.
 */
data class SleepingData(
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("customer_app_id")
    val customerAppId: String?,
    @SerializedName("customer_id")
    val customerId: Int?,
    @SerializedName("getup_time")
    val getupTime: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("m_time")
    val mTime: String?,
    @SerializedName("measure_id")
    val measureId: String?,
    @SerializedName("measure_source")
    val measureSource: Int?,
    @SerializedName("sleep_time")
    val sleepTime: String?,
    @SerializedName("sleeping_hours")
    val sleepingHours: Double?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("updated_at")
    val updatedAt: String?
)
