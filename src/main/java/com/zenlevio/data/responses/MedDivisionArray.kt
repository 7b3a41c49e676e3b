/*
 * Gson model of a division's id and name, plus a mutable isChoose flag that is false when absent.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class MedDivisionArray(
    @SerializedName("divisionId")
    val divisionId: String,
    @SerializedName("divisionName")
    val divisionName: String,
    var isChoose: Boolean
)
