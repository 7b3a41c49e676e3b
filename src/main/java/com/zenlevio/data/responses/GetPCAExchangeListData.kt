/*
 * Gson model for the data block of an exchange-list reply.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Holds one nullable list of ServiceArray.
 */
data class GetPCAExchangeListData(
    @SerializedName("serviceArray")
    val serviceArray: List<ServiceArray>?
)
