/*
 * Gson target pairing a datetime string with a dayCode.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * dayCode is var, so it can be reassigned after parsing.
 */
data class BrandNewServiceTime(

    @SerializedName("datetime")
    val datetime: String?,

    @SerializedName("dayCode")
    var dayCode: String?,

)
