/*
 * Device and device token payload, where the device property is written under the JSON key deivce
 * rather than its Kotlin name.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class FixAddFriendRequest(
    @SerializedName("deivce")
    val device: String?,
    @SerializedName("deviceToken")
    val deviceToken: String?
)
