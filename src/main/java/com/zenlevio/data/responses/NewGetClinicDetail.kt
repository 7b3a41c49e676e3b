/*
 * Wraps a single NewClinicDetail found under the JSON key clinicDetail.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class NewGetClinicDetail(
    @SerializedName("clinicDetail")
    val clinicDetail: NewClinicDetail
)
