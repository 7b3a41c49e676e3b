/*
 * Holds one advisory entry as read by Gson, with each JSON key mapped to a nullable string.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * The JSON key catchAble maps to the property spelled catchable, and SerializedName keeps the two
 * linked.
 */
data class AllAdvisoryData(
    @SerializedName("advisoryContent")
    val advisoryContent: String?,
    @SerializedName("createDate")
    val createDate: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("catchAble")
    val catchable: String?
)
