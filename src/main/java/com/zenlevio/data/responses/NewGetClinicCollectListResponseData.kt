/*
 * Describes one city group and its clinics; the defaults give an empty GUID, name and list when
 * these are not supplied.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class NewGetClinicCollectListResponseData(
    @SerializedName("cityGroupGUID")
    val cityGroupGUID: String = "",
    @SerializedName("cityGroupName")
    val cityGroupName: String = "",
    @SerializedName("clinicList")
    val clinicList: List<Clinic> = ArrayList()
)
