/*
 * Pairs a language id with its name for Gson JSON serialization.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class PatientLanguage(
    @SerializedName("languageId")
    val languageId: String,
    @SerializedName("languageName")
    val languageName: String
)
