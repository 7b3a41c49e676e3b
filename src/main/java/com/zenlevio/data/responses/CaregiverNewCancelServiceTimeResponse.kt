/*
 * Result of cancelling a service time. The JSON key success_Code fills successCode, and any field
 * may be null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class CaregiverNewCancelServiceTimeResponse(
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success_Code")
    val successCode: String?
)
