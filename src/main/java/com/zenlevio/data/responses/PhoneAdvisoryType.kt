/*
 * Gson model grouping GetLongCovidSymptomData entries under a type string.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class PhoneAdvisoryType(
    @SerializedName("data")
    val data: List<GetLongCovidSymptomData>,
    @SerializedName("type")
    val type: String
)
