/*
 * Wraps a nullable list of new service time results under the "updateData" key.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName
import com.zenlevio.data.responses.NewServiceTimeResult

data class UpdateCaregiverServiceTimeRequest(
    @SerializedName("updateData")
    val updateData: List<NewServiceTimeResult>?
)
