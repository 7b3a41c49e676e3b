/*
 * Holds the shopping cart, bell and reservation badge counts, which Gson reads from JSON as
 * strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to "0", so a key missing from the JSON keeps "0", but an explicit JSON null
 * still gives null.
 */
data class BadgeData(

    @SerializedName("shoppingCart")
    val shoppingCart : String? = "0",

    @SerializedName("bell")
   val bell : String? = "0",

    @SerializedName("reservation")
    val reservation : String? = "0"

)
