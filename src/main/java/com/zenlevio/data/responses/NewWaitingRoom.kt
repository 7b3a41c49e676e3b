/*
 * Gson model of a waiting-room entry: consultation and wait numbers, room, status, outpatient id,
 * creation date, DrData, prescription files and a TappayOrderData order.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys create_date and outpatientId map to properties with other names, so renaming those
 * properties must keep their annotations.
 */
data class NewWaitingRoom(
    @SerializedName("consultationNum")
    val consultationNum: String?,
    @SerializedName("create_date")
    val createDate: String?,
    @SerializedName("drData")
    val drData: DrData?,
    @SerializedName("prescriptionFile")
    val prescriptionFile: List<PrescriptionFile>?,
    @SerializedName("roomId")
    val roomId: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("tappayOrder")
    val tappayOrder: TappayOrderData?,
    @SerializedName("waitNum")
    val waitNum: String?,
    @SerializedName("outpatientId")
    val outPatientId: String?,
)
