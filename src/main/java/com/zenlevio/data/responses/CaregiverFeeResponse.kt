/*
 * Holds the fee response read by Gson: the payload under "dataValues", the exception and message
 * text, and a status code read from the key "success_Code".
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class CaregiverFeeResponse(
    @SerializedName("dataValues")
    val dataValues: CaregiverFeeDataValues,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("success_Code")
    val successCode: String
)
