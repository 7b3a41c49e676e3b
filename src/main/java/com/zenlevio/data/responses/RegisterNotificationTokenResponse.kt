/*
 * Holds a reply made only of status fields, each nullable so that any of them may be absent.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class RegisterNotificationTokenResponse(
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success_Code")
    val successCode: String?
)
