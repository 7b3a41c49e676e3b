/*
 * Gson envelope for the expert page, typed with non-null defaults instead of nullable fields.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and absent keys keep values
 * like code -1.
 */
data class GetExpertPageResponse (
    @SerializedName("result")
    val result: String = "",
    @SerializedName("code")
    val code: Int = -1,
    @SerializedName("data")
    val expertPageData: ExpertPageData = ExpertPageData(),
    @SerializedName("message")
    val message: String = ""
)
