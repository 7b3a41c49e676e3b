/*
 * Gson model of one service entry with its ID, name and content text, all nullable strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class ServiceItem(

        @SerializedName("serviceContent")
        val serviceContent: String?,

        @SerializedName("serviceItemID")
        val serviceItemID: String?,

        @SerializedName("serviceName")
        val serviceName: String?
)
