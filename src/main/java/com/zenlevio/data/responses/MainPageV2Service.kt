/*
 * One service entry of the V2 main page, parsed by Gson from the JSON keys in its annotations.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every property is val, so a changed isSelected needs a new instance, for example through the
 * data class copy().
 */
data class MainPageV2Service(
    @SerializedName("feeName") val feeName: String,
    @SerializedName("hourName") val hourName: String,
    @SerializedName("iconKey") val iconKey: String,
    @SerializedName("isSelected") val isSelected: Boolean,
    @SerializedName("serviceName") val serviceName: String,
    @SerializedName("serviceTypeID") val serviceTypeID: Int
)
