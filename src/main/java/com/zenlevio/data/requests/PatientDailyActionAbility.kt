/*
 * Carries a daily action ability id and name, each serialized by Gson under its field name.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class PatientDailyActionAbility(
    @SerializedName("dailyActionAbilityId")
    val dailyActionAbilityId: String,
    @SerializedName("dailyActionAbilityName")
    val dailyActionAbilityName: String
)
