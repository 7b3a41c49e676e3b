/*
 * Holds a nullable accept-or-not answer and a time ID, which Gson writes under the annotated keys.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class AcceptOrderRequest(
    @SerializedName("acceptOrNot") val acceptOrNot: String?,
    @SerializedName("requirementListTimeID") val requirementListTimeID: String?
)
