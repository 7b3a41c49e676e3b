/*
 * Carries only the tappayOrderId string, which may be null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class TapPayData(
    @SerializedName("tappayOrderId") val tappayOrderId: String?
)
