/*
 * Groups a nullable list of Achievement entries with an achievement type, title and title icon,
 * all nullable and read from JSON.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class TypeMedals(@SerializedName("achievementList")val achievementList: List<Achievement>?,
@SerializedName("achievementType")val achievementType : String?,
   @SerializedName("title")
    val title : String?, @SerializedName("titleIcon")
    val titleIcon : String?)
