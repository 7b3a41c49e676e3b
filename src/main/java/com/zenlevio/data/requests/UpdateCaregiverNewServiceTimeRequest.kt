/*
 * Wraps one caregiver time data object under the "updateData" JSON key.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName
import com.zenlevio.data.responses.CaregiverTimeData

data class UpdateCaregiverNewServiceTimeRequest(
    @SerializedName("updateData")
    val updateData: CaregiverTimeData
)
