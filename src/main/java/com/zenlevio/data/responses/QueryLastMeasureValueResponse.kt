/*
 * Holds a Gson-parsed reply with a state code, a message and one nullable source object.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class QueryLastMeasureValueResponse(
    @SerializedName("state_code")
    val stateCode: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("source")
    val source: Source?
)
