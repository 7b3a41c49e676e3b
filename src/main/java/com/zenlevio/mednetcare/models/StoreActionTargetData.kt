/*
 * Gson fills requirementListTimeID from the RequirementListTimeID JSON key.
 */
package com.zenlevio.mednetcare.models

import com.google.gson.annotations.SerializedName

data class StoreActionTargetData(
    @SerializedName("RequirementListTimeID") val requirementListTimeID: String
)
