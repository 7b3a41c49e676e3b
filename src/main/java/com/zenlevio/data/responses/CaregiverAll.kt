/*
 * Groups a list of CaregiverV2 entries under one name.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Both properties are declared non-null, unlike most sibling response classes.
 */
data class CaregiverAll (
    @SerializedName("caregivers")
    val caregivers: List<CaregiverV2>,
    @SerializedName("name")
    val name: String
)
