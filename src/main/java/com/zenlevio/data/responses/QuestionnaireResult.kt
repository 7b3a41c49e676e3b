/*
 * Carries a filled-in questionnaire read from JSON: the caregiver, the answered questions, service
 * details, a star value and the user's comment.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the SerializedName keys, so starVaiue is filled from starValue; absent keys leave
 * null.
 */
data class QuestionnaireResult (
    @SerializedName("caregiverAvater")
    val caregiverAvater: String?,
    @SerializedName("caregiverName")
    val caregiverName: String?,

    @SerializedName("question")
    val question: List<QuestionnaireQuestion>?,
     @SerializedName("serviceItems")
     val serviceItems: String?,
     @SerializedName("serviceTime")
     val serviceTime: String?,
     @SerializedName("starValue")
     val starVaiue: String?,
     @SerializedName("userComment")
     val userComment: String?,
)
