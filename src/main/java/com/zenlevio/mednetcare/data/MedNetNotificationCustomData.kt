/*
 * Gson fills these fields from the JSON keys Case, Buttons and DataValues. Each field is nullable,
 * so an absent key leaves it null.
 */
package com.zenlevio.mednetcare.data

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class MedNetNotificationCustomData(
    @SerializedName("Case")
    val case: String?,
    @SerializedName("Buttons")
    val buttonData: List<ButtonData>?,
    @SerializedName("DataValues")
    val dataValues: JsonObject?
)
