/*
 * Gson model pairing a picture URL with a type string; either may be null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class SelectServiceItemResult(

        @SerializedName("pictureUrl")
        val pictureUrl: String?,

        @SerializedName("type")
        val type: String?
)
