/*
 * Wraps the filter result: Gson fills dataValues and three status strings, reading successCode
 * from the JSON key "success_Code".
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class FilterCaregiverV2Response(
    @SerializedName("dataValues") val dataValues: FilterCaregiverV2DataValues,
    @SerializedName("exception")val exception: String,
    @SerializedName("message")val message: String,
    @SerializedName("success_Code")val successCode: String
)
