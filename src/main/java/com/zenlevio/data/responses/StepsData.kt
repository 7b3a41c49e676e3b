/*
 * Holds one steps measurement record parsed by Gson, with each @SerializedName mapping a
 * snake_case JSON key onto a camelCase property. Every property is nullable, so a key missing from
 * the response leaves that property null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class StepsData(
    @SerializedName("step_count")
    val stepCount: Int?,
    @SerializedName("distance")
    val distance: Double?,
    @SerializedName("calorie")
    val calorie: Double?,
    @SerializedName("measure_source")
    val measureSource: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("measure_id")
    val measureId: String?,
    @SerializedName("customer_id")
    val customerId: Int?,
    @SerializedName("customer_app_id")
    val customerAppId: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("m_time")
    val mTime: String?,
    @SerializedName("type")
    val type: Int?
)
