/*
 * Gson fills these properties from the reply's JSON keys; the key success_Code maps to successCode
 * and result holds a nested object.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class RecordToGetOrderResponse (
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: CaregiverCheckOrderDataResult,
    @SerializedName("success_Code")
    val successCode: String
)
