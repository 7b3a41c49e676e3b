/*
 * Carries one non-null prime string under the JSON key prime.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class LINEPayOrderData(
    @SerializedName("prime")
    val prime: String
)
