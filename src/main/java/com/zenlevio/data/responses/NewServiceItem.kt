/*
 * Gson model of a service type: its id, its name and the ServiceItem list it groups.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class NewServiceItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("serviceTypeName")
    val serviceTypeName: String,
    @SerializedName("serviceItem")
    val serviceItem: List<ServiceItem> = emptyList()

)
