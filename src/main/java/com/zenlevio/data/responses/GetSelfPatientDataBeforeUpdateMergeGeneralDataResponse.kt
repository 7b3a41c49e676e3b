/*
 * Gson envelope for the merged patient data, typed non-null. Gson fills fields by reflection, so a
 * missing key can still leave null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetSelfPatientDataBeforeUpdateMergeGeneralDataResponse(
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: GetSelfPatientDataBeforeUpdateMergeGeneralDataResult,
    @SerializedName("success_Code")
    val successCode: String
)
