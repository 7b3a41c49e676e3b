/*
 * Gson reads a store notification's ActionType and ActionTarget JSON keys into these fields.
 */
package com.zenlevio.mednetcare.models

import com.google.gson.annotations.SerializedName

data class NotificationStoreData(
    @SerializedName("ActionType") val actionType: String,
    @SerializedName("ActionTarget") val actionTarget: StoreActionTargetData,
)
