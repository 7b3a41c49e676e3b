/*
 * Holds nullable item fields from JSON; amount has no SerializedName and stays mutable after
 * parsing.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("image")
    val image: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("itemId")
    val itemId: String?,
    @SerializedName("price")
    val price: String?,
    var amount: String?
)
