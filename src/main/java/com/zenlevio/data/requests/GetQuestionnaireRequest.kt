/*
 * Holds one nullable requirementListTimeID, written under the JSON key of the same name.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetQuestionnaireRequest(
    @SerializedName("requirementListTimeID")
    val requirementListTimeID: String?
)
