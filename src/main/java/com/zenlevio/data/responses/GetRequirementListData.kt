/*
 * Gson model wrapping an optional list of Quote entries read from the "quotes" key.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetRequirementListData(
    @SerializedName("quotes")
    val quotes: List<Quote>?
)
