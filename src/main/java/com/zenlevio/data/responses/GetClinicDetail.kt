/*
 * Wraps one clinic's details that Gson reads from the reply's "clinicDetail" key.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetClinicDetail(
    @field:SerializedName("clinicDetail")
    val clinicDetail: ClinicDetail
)
