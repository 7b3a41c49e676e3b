/*
 * Id-and-name pair for an awareness entry, both non-null strings mapped to same-named JSON keys.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class PatientAwareness(
    @SerializedName("awarenessId")
    val awarenessId: String,
    @SerializedName("awarenessName")
    val awarenessName: String
)
