/*
 * Holds one record decoded by Gson from JSON. Each property is bound to the key named in its
 * SerializedName, so "step_count" fills stepCount and "m_time" fills mTime. Every property is
 * nullable, so a key that is missing or null in the JSON leaves that property null instead of
 * failing.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Time values such as sleepTime, getupTime, createdAt and mTime stay raw strings and are not
 * parsed here. Counts like stepCount are Int, while values like bw and distance are Double, so a
 * fractional number under an Int key fails decoding.
 */
data class AllHealthRecordValueResponse(
    @SerializedName("bh") val bh: Double?,
    @SerializedName("bmi") val bmi: Double?,
    @SerializedName("note") val note: String?,
    @SerializedName("bw") val bw: Double?,
    @SerializedName("step_count") val stepCount: Int?,
    @SerializedName("distance") val distance: Double?,
    @SerializedName("calorie") val calorie: Double?,
    @SerializedName("sleep_time") val sleepTime: String?,
    @SerializedName("sleeping_hours") val sleepingHours: Double?,
    @SerializedName("getup_time") val getupTime: String?,
    @SerializedName("drinking_water_suggest") val drinkingWaterSuggest: Int?,
    @SerializedName("drinking_water_today") val drinkingWaterToday: Int?,
    @SerializedName("drinking_water_undo") val drinkingWaterUndo: Int?,
    @SerializedName("bs") val bs: Int?,
    @SerializedName("dbp") val dbp: Int?,
    @SerializedName("hr") val hr: Int?,
    @SerializedName("sbp") val sbp: Int?,
    @SerializedName("ac") val ac: Int?,
    @SerializedName("pc") val pc: Int?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("customer_app_id") val customerAppId: String?,
    @SerializedName("customer_id") val customerId: Int?,
    @SerializedName("id") val id: Int?,
    @SerializedName("m_time") val mTime: String?,
    @SerializedName("measure_id") val measureId: String?,
    @SerializedName("type") val type: Int?,
    @SerializedName("measure_source") val measureSource: Int?,
    @SerializedName("medication") val medication: Int?,
    @SerializedName("updated_at") val updatedAt: String?
)
