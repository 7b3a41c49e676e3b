/*
 * Unlike the requirement-list reply, every field here is nullable, so callers must check
 * dataValues and the status strings before use.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetCaregiverTimeResponse(
    @field:SerializedName("dataValues")
    val dataValues: GetCaregiverTimeData?,

    @field:SerializedName("exception")
    val exception: String?,

    @field:SerializedName("message")
    val message: String?,

    @field:SerializedName("success_Code")
    val successCode: String?
)
