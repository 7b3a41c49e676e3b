/*
 * Maps one drinking-water record from JSON, binding snake_case keys such as drinking_water_today
 * to camelCase properties through SerializedName.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the payload reads as null, not a default;
 * timestamps stay raw strings.
 */
data class DrinkingData(
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("customer_app_id")
    val customerAppId: String?,
    @SerializedName("customer_id")
    val customerId: Int?,
    @SerializedName("drinking_water_suggest")
    val drinkingWaterSuggest: Int?,
    @SerializedName("drinking_water_today")
    val drinkingWaterToday: Int?,
    @SerializedName("drinking_water_undo")
    val drinkingWaterUndo: Int?,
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
