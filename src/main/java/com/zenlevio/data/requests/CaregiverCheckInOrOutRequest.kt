/*
 * Both the time ID and the status are non-null Strings with no defaults, so callers must supply
 * each one.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class CaregiverCheckInOrOutRequest(
    @SerializedName("requirementListTimeID") val requirementListTimeID: String,
    @SerializedName("status") val status: String
)
