/*
 * Groups four Gson-parsed icon entries for home care, hospitalized escort, location and treatment
 * escort.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * HomeCare and HospitalizedEscort declare no fields, so those two entries hold no data of their
 * own.
 */
data class Icons(
    @SerializedName("homeCare")
    val homeCare: HomeCare,
    @SerializedName("hospitalizedEscort")
    val hospitalizedEscort: HospitalizedEscort,
    @SerializedName("location")
    val location: Location,
    @SerializedName("treatmentEscort")
    val treatmentEscort: TreatmentEscort
)
