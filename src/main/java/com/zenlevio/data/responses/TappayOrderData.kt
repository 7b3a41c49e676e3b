/*
 * A registration fee and a tappayOrderId, both typed as non-null strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class TappayOrderData(
    @SerializedName("registrationFee") val registrationFee: String,
    @SerializedName("tappayOrderId") val tappayOrderId: String
)
