/*
 * Groups a key-value string pair with a nested ActionData type and target.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class ActionLink(
    @SerializedName("actionData") val actionData: ActionData,
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: String
)
