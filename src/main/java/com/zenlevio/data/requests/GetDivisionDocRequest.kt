/*
 * Single-field request body that sends a non-null value under the key division.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetDivisionDocRequest(
    @SerializedName("division")
    val division: String
)
