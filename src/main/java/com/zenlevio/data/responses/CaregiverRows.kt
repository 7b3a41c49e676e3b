/*
 * Pairs the all and popular caregiver groups that Gson reads from JSON.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class CaregiverRows(
    @SerializedName("all")
    val all: CaregiverAll,
    @SerializedName("popular")
    val popular: CaregiverPopular
)
