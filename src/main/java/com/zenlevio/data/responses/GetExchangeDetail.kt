/*
 * Wraps the response data; codeDetail stays null when the JSON lacks it.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetExchangeDetail(

    @SerializedName("codeDetail")
    val codeDetail: CodeDetail?
)
