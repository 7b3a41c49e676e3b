/*
 * Holds a full list and a main list of AllAdvisoryData, and either one stays null when its key is
 * absent.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetAdvisoryListData(
    @SerializedName("allAdvisoryList")
    val allAdvisoryList: List<AllAdvisoryData>?,
    @SerializedName("mainAdvisoryList")
    val mainAdvisoryList: List<AllAdvisoryData>?
)
