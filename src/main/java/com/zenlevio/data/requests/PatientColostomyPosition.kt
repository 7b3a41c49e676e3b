/*
 * Carries a colostomy position id and name, each serialized by Gson under its field name.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class PatientColostomyPosition(
    @SerializedName("colostomyPositionId")
    val colostomyPositionId: String,
    @SerializedName("colostomyPositionName")
    val colostomyPositionName: String
)
