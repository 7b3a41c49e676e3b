/*
 * Id-and-name pair for a catheter position, both non-null strings, which Gson maps to identically
 * named JSON keys.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class PatientCatheterPosition(
    @SerializedName("catheterPositionId")
    val catheterPositionId: String,
    @SerializedName("catheterPositionName")
    val catheterPositionName: String
)
