/*
 * Gson envelope for the requirement-list call, which reads its payload from "dataValues" and its
 * status from "success_Code" rather than "data" and "code".
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetRequirementListResponse(
    @SerializedName("dataValues")
    val dataValues: GetRequirementListData?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success_Code")
    val successCode: String?
)
