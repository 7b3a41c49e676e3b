/*
 * Gson binds each property to its annotated JSON key; all five are nullable, so a key missing from
 * the reply stays null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetAuthTypeResponse(
    @SerializedName("code") val code: String?,
    @SerializedName("exception") val exception: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("result") val result: String?,
    @SerializedName("data") val data: AuthTypeData?
)
