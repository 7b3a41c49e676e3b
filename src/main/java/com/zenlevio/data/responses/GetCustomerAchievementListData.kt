/*
 * Holds the achievement summary payload: two TypeMedals lists and three figures that arrive as
 * nullable strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle absent lists and must parse the string counts
 * before doing arithmetic.
 */
data class GetCustomerAchievementListData(
    @SerializedName("longestAdhereDays")
    val longestAdhereDays: String?,
    @SerializedName("missionMedalsList")
    val missionMedalsList: List<TypeMedals>?,
    @SerializedName("nowHabitNum")
    val nowHabitNum: String?,
    @SerializedName("recordMedalsList")
    val recordMedalsList: List<TypeMedals>?,
    @SerializedName("totalMedalsNum")
    val totalMedalsNum: String?
)
