/*
 * The SerializedName annotations, not the property names, bind JSON keys, so the data key fills
 * saveHealthTargetData despite the different name.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class SaveHealthTargetResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val saveHealthTargetData: SaveHealthTargetData?,
    @SerializedName("exception")
    val exception: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?
)
