/*
 * Maps one blood-oxygen record from JSON through Gson, turning snake_case keys such as created_at
 * and measure_id into camelCase properties.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * All nine properties are nullable and have no defaults, so a key missing from the JSON leaves its
 * property null.
 */
data class BloodOxygenData(
    @SerializedName("bs")
    val bs: Int?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("customer_app_id")
    val customerAppId: String?,
    @SerializedName("customer_id")
    val customerId: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("m_time")
    val mTime: String?,
    @SerializedName("measure_id")
    val measureId: String?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("updated_at")
    val updatedAt: String?
)
