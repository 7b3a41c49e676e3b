/*
 * Holds a disease name and its fee name, both non-null strings mapped by Gson.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class InfectiousDisease(
    @SerializedName("name")
    val name: String,
    @SerializedName("feeName")
    val feeName: String
)
