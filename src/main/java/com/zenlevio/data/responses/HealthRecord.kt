/*
 * Gson maps the JSON "name" key onto this nullable record field.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class HealthRecord(
    @SerializedName("name")
    val name: String?
)
