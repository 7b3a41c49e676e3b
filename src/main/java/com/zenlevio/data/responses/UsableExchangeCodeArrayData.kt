/*
 * Wraps the list of exchange code entries found under the usableExchangeCodeArray JSON key.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class UsableExchangeCodeArrayData(

    @SerializedName("usableExchangeCodeArray")
    val usableExchangeCodeArray: List<UsableExchangeCodeArray>
)
