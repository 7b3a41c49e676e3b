/*
 * Wraps one non-null programType string, sent under the JSON key programType.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetProductDetailRequest(
    @SerializedName("programType")
    val programType: String
)
