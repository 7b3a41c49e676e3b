/*
 * Gson request body that pairs a non-null clinic id with a customer id.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetClinicDetailRequest(
    @SerializedName("clinicId")
    val clinicId: String,
    @SerializedName("customerId")
    val customerId: String,
)
