/*
 * Holds one donation entry; amount is text, not a number, alongside donateItem.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class DonateItemArray(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("donateItem")
    val donateItem: String
)
