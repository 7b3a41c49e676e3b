/*
 * Wraps the clinic list that Gson reads from the reply's "clinicList" key.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetClinicCollectListData(
    @field:SerializedName("clinicList")
    val clinicList: List<Clinic>
)
