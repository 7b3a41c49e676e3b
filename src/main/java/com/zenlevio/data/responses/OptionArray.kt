/*
 * Gson model of one choice, identified by optionId and carrying its optionContent text.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class OptionArray(
    @SerializedName("optionContent")
    val optionContent: String,
    @SerializedName("optionId")
    val optionId: String
)
