/*
 * Holds one consultation's state as Gson reads it from JSON; the snake_case create_date key lands
 * in createDate through its annotation.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so missing keys stay null; counts such as waitNum arrive as
 * strings, and prescriptionFile may contain null entries.
 */
data class NewGetDoctorInfo(

    @field:SerializedName("consultationNum")
    val consultationNum: String?,

    @field:SerializedName("create_date")
    val createDate: String?,

    @field:SerializedName("drData")
    val drData: DrData?,

    @field:SerializedName("outpatientId")
    val outpatientId: String?,

    @field:SerializedName("prescriptionFile")
    val prescriptionFile: List<PrescriptionFile?>?,

    @field:SerializedName("roomId")
    val roomId: String?,

    @field:SerializedName("status")
    val status: String?,

    @field:SerializedName("tappayOrder")
    val tappayOrder: TappayOrderData?,

    @field:SerializedName("waitNum")
    val waitNum: String?
)
