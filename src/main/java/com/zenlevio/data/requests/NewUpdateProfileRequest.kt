/*
 * Profile update body of five nullable strings, where Gson renames firstName and lastName to
 * first_name and last_name; name is sent as a separate key.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class NewUpdateProfileRequest(
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("name")
    val name: String?
)
