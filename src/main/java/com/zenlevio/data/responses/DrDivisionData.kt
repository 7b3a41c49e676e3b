/*
 * Wraps the divisionList array of a JSON response as a list of DrDivisionList entries.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class DrDivisionData(
    @SerializedName("divisionList")
    val divisionList: List<DrDivisionList>
)
