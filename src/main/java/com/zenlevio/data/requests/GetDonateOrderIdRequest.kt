/*
 * Gson request body that sends a list of DonateItemArray entries plus the donateTo and answerId
 * strings.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

/**
 * All three fields are non-null, so callers must supply every one.
 */
data class GetDonateOrderIdRequest(
    @SerializedName("donateItemArray")
    val donateItemArray: List<DonateItemArray>,
    @SerializedName("donateTo")
    val donateTo: String,
    @SerializedName("answerId")
    val answerId: String
)
