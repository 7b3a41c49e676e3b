/*
 * Top of the Q&A payload, which Gson fills with a list of categories.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class CaregiverQAQuestionAnswering(
    @SerializedName("categories")
    val categories: List<CaregiverQACategory>
)
