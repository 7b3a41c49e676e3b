/*
 * Holds one record read from JSON by Gson, with each property bound to its snake_case key by
 * @SerializedName, so a Kotlin property can be renamed without changing the wire format.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing or null key leaves it null, and created_at, m_time and
 * updated_at stay raw strings with no date parsing.
 */
data class BloodSugarData(
    @SerializedName("ac")
    val ac: Int?,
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
    @SerializedName("medication")
    val medication: Int?,
    @SerializedName("pc")
    val pc: Int?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("updated_at")
    val updatedAt: String?
)
