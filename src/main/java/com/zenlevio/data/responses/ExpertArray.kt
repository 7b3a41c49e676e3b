/*
 * Gson wraps the dataArray list of Expert entries, which is null when absent.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class ExpertArray(
    @SerializedName("dataArray") val dataArray: List<Expert>?
)
