/*
 * Pairs a file name with its order ID as the JSON body for deleting that file.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class DeleteImgWithFileIdRequest(
    @SerializedName("fileName")
    val fileName: String,
    @SerializedName("orderId")
    val orderId: String
)
