/*
 * Gson fills these four nullable strings from the data object nested in SaveHealthTargetResponse,
 * and absent keys stay null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class SaveHealthTargetData(
    @SerializedName("targetContent")
    val targetContent: String?,
    @SerializedName("targetHint")
    val targetHint: String?,
    @SerializedName("targetName")
    val targetName: String?,
    @SerializedName("targetSuggest")
    val targetSuggest: String?
)
