/*
 * Wraps the JSON "dataArray" list of HealthRecord entries, which stays null when the key is
 * absent.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class HealthRecordArray(
    @SerializedName("dataArray")
    val dataArray: List<HealthRecord>?
)
