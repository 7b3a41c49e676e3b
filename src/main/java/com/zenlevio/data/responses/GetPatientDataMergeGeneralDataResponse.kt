/*
 * Gson maps this envelope by its annotated keys, including the mixed-case success_Code; result
 * holds one GetSelfPatientDataBeforeUpdateMergeGeneralDataResult beside three status strings.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetPatientDataMergeGeneralDataResponse(
            @SerializedName("exception")
        val exception: String,

        @SerializedName("message")
        val message: String,

        @SerializedName("result")
        val result: GetSelfPatientDataBeforeUpdateMergeGeneralDataResult,

        @SerializedName("success_Code")
        val successCode: String
)
