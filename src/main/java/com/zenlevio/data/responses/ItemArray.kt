/*
 * Wraps a nullable list of Item objects under the dataArray key.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class ItemArray(
    @SerializedName("dataArray")
    val dataArray: List<Item>?
)
