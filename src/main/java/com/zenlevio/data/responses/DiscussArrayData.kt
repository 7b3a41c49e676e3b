/*
 * Gson wrapper that holds one Discuss under the JSON key "discuss".
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class DiscussArrayData(

    @SerializedName("discuss")
    val discuss: Discuss?

)
