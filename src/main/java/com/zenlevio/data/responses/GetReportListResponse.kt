/*
 * Gson envelope for the report-list call, whose five properties are all declared non-null, with
 * the "data" payload parsed as GetReportListData.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetReportListResponse(
    @SerializedName(RESULT)
    val result: String,
    @SerializedName(EXCEPTION)
    val exception: String,
    @SerializedName(CODE)
    val code: String,
    @SerializedName(DATA)
    val getReportListData: GetReportListData,
    @SerializedName(MESSAGE)
    val message: String
) {
    /**
     * JSON keys for the annotations above; DATA maps to the getReportListData property, not to a
     * property named data.
     */
    companion object {
        const val RESULT = "result"
        const val EXCEPTION = "exception"
        const val CODE = "code"
        const val DATA = "data"
        const val MESSAGE = "message"
    }
}
