/*
 * Holds two required Int values, which Gson serializes under the keys bh and bw.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("bh") val bh: Int,
    @SerializedName("bw") val bw: Int
)
