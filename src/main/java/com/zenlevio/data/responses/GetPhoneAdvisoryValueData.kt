/*
 * Gson fills totalAmount and totalAmountUS from their same-named keys as non-null strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetPhoneAdvisoryValueData(
    @SerializedName("totalAmount")
    val totalAmount: String,

    @SerializedName("totalAmountUS")
    val totalAmountUS: String
)
