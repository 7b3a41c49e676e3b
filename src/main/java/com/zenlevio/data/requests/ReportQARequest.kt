/*
 * Gson request body that reports an answer to a question, with a numeric report type;
 * SerializedName maps the capitalised JSON keys to camelCase properties.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class ReportQARequest(
    @SerializedName("AnsId") val ansId: String,
    @SerializedName("QuesId") val quesId: String,
    @SerializedName("ReportBy") val reportBy: String,
    @SerializedName("ReportBy_MedNetId") val reportByMedNetId: String,
    @SerializedName("ReportType") val reportType: Int
)
