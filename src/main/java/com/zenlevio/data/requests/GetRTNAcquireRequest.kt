/*
 * Nests an RTNAcquireClientRequest under clientRequest, next to non-null cname and uid strings,
 * for Gson serialization.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetRTNAcquireRequest(
    @SerializedName("clientRequest")
    val clientRequest: RTNAcquireClientRequest,
    @SerializedName("cname")
    val cname: String,
    @SerializedName("uid")
    val uid: String
)
