/*
 * Envelope that Gson decodes from a caregiver filter reply, with the payload under dataValues as
 * FilterCaregiverData.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * The JSON key success_Code fills successCode, and every field is nullable.
 */
data class FilterCaregiverResponse(
    @SerializedName("dataValues")
    val dataValues: FilterCaregiverData?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success_Code")
    val successCode: String?
)
