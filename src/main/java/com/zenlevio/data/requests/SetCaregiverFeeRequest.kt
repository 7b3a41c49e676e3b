/*
 * Bundles per-service fee rows with extra data for one JSON body; the property extension is
 * written under the JSON key others.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class SetCaregiverFeeRequest(
    @SerializedName("others")
    val extension: CaregiverFeeOthers,
    @SerializedName("services")
    val services: List<SetCaregiverFeeService>
)
