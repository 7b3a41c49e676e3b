/*
 * Payload of a meal record deletion reply, naming the affected file.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class DeleteMealRecordData(

    @SerializedName("fileName")
    val fileName: String
)
