/*
 * Gson fills one expert entry with a nullable DivisionAction and a name.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class Expert(
    @SerializedName ("action") val action: DivisionAction?,
    @SerializedName ("name") val name: String?,
)
