/*
 * Gson-mapped request carrying one nullable device string under the key device.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetExpertRequest(
    @SerializedName("device")
    val device: String?
)
