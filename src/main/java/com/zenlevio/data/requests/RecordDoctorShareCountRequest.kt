/*
 * Request body carrying one nullable answer id for Gson serialization.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class RecordDoctorShareCountRequest(
    @SerializedName("answerId")
    val answerId: String?
)
