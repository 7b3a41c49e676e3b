/*
 * Request body holding a single nullable cellphone value for an update.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class UpdateCellphoneDataRequest(
    @SerializedName("cellphone")
    val cellphone: String?
)
