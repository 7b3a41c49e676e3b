/*
 * Pairs a DoctorAnswer with a list of Answer entries, and either one may be null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class AnswerArray(
    @SerializedName("answer") val answer: DoctorAnswer?,
    @SerializedName("dataArray") val dataArray: List<Answer>?
)
