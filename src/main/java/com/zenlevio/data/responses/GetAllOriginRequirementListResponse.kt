/*
 * Gson fills this reply from JSON by the key in each annotation, so the wire key success_Code maps
 * to successCode.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetAllOriginRequirementListResponse(
    @SerializedName("dataValues")
    val dataValues: GetAllOriginRequirementListDataValues,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("success_Code")
    val successCode: String
)
