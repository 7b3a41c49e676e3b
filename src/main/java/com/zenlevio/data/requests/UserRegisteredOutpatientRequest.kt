/*
 * Carries an outpatient's registration details, including a card image sent inline as Base64 text
 * with its file type beside it, for Gson to write as JSON under the annotated keys.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class UserRegisteredOutpatientRequest(
    @SerializedName("birthday")
    val birthday: String,
    @SerializedName("cardImageBase64")
    val cardImageBase64: String,
    @SerializedName("cardImageFileType")
    val cardImageFileType: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("outpatientId")
    val outpatientId: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("emergencyContact")
    val emergencyContact: String,
    @SerializedName("address")
    val address: String
)
