/*
 * Pairs a nullable language ID with its name, and both are serialized under matching keys.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class CaregiverLanguage(
    @SerializedName("languageId") val languageId: String?,
    @SerializedName("languageName") val languageName: String?
)
