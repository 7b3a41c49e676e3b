/*
 * Gson builds this response envelope from JSON: four status strings and a GetCreateClinicInfoData
 * payload read from the "data" key.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Gson fills properties by reflection, so a key missing from the JSON can still leave null in
 * these non-null types.
 */
data class GetCreateClinicInfoResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("data")
    val data: GetCreateClinicInfoData,
    @SerializedName("exception")
    val exception: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: String
)
