package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Holds a language entry's id, name, type and chooseType; name and chooseType stay mutable after
 * parsing.
 */
data class LanguageResult(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("chooseType")
    var chooseType: String?
)
