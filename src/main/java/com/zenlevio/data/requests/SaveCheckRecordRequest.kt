/*
 * Gson request body that saves one check record for a customer on a date; every field is a
 * nullable String, and Gson's default serialization leaves out any field that is null.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class SaveCheckRecordRequest(
    @SerializedName("customerId") val customerId: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("recordItemId") val recordItemId: String?,
    @SerializedName("recordStage") val recordStage: String?,
    @SerializedName("recordType") val recordType: String?,
    @SerializedName("recordContent") val recordContent: String?
)
