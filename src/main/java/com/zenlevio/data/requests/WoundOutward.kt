/*
 * Holds a woundOutward ID and name, mapped by Gson to same-named JSON keys.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class WoundOutward(
    @SerializedName("woundOutwardID")
    val woundOutwardID: String,
    @SerializedName("woundOutwardName")
    val woundOutwardName: String
)
