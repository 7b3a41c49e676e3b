/*
 * A titled caregiver Q&A category holding its CaregiverQASection list, decoded by Gson.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class CaregiverQACategory(
    @SerializedName("sections")
    val sections: List<CaregiverQASection>,
    @SerializedName("title")
    val title: String
)
