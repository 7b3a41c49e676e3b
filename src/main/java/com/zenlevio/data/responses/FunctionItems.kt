/*
 * A single function entry whose name may be null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class FunctionItems(
    @SerializedName("name")
    val name: String?
)
