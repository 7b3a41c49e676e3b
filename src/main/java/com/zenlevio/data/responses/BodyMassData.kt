/*
 * Holds one record that Gson reads from JSON, with @SerializedName tying each property to its key
 * so the Kotlin names stay independent of the payload.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * The readings bh, bmi and bw are Double, unlike the Int identifiers; every property is nullable,
 * and the times remain unparsed strings.
 */
data class BodyMassData(
    @SerializedName("bh")
    val bh: Double?,
    @SerializedName("bmi")
    val bmi: Double?,
    @SerializedName("bw")
    val bw: Double?,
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
    @SerializedName("note")
    val note: String?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("updated_at")
    val updatedAt: String?
)
