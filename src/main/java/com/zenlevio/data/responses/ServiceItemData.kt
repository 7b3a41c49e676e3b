/*
 * Gson wrapper for a nullable list of GetServiceItemDataResult read from the key service.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class ServiceItemData(

        @SerializedName("service")
        val service: List<GetServiceItemDataResult>?
)
