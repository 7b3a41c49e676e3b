/*
 * JSON body carrying a single division value, which may be null.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetVideoDivisionDocRequest(
    @SerializedName("division")
    val division: String?
)
