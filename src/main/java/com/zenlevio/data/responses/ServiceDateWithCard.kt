/*
 * Gson model grouping caregiver cards under one date string; the list and the date may both be
 * null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class ServiceDateWithCard(

        @SerializedName("caregiverCards")
        val caregiverCards: List<CaregiverCard>?,

        @SerializedName("date")
        val date: String?
)
