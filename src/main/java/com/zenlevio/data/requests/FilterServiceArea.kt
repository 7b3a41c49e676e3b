/*
 * One location entry, made of a city GUID and a town GUID, either of which may be null.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class FilterServiceArea(
        @SerializedName("cityGUID")
        val cityGUID: String?,
        @SerializedName("townGUID")
        val townGUID: String?
)
