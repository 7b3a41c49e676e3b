/*
 * Holds two lookup lists for clinic creation, read from the JSON keys cityTownArray and
 * divisionArray.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetCreateClinicInfoData(
    @field:SerializedName("cityTownArray")
    val cityTownArray: List<CityTownArray>,

    @field:SerializedName("divisionArray")
    val divisionArray: List<MedDivisionArray>
)
