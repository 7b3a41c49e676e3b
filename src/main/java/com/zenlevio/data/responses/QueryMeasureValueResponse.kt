/*
 * Holds a Gson-parsed reply whose source is a list of records; every field is nullable.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class QueryMeasureValueResponse(
    @SerializedName("state_code")
    val stateCode: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("source")
    val source: List<AllHealthRecordValueResponse>?
)
